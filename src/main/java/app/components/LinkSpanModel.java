/*
 * Copies one link span's text, visible flag, enabled flag and url out of either of two response
 * tree types into plain fields. A null model leaves text and url null and both flags false.
 */
package app.components;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class LinkSpanModel extends CopyBase {
    public String text;
    public boolean visible;
    public boolean enabled;
    public String url;

    public LinkSpanModel(GQLTypeModelWTreeShape1S0000000 model) {
        if (model != null) {
            this.text = model.AMN(1027);
            this.visible = model.AMO(531);
            this.enabled = model.AMO(371);
            GraphQLTextWithEntities linkText = model.AMG(40);
            // The url comes from a nested text node rather than from the span itself, so a missing
            // node leaves url null while the other fields are still set.
            if (linkText != null) {
                this.url = linkText.AKe();
            }
        }
    }

    public LinkSpanModel(GSTModelShape1S0000000 model) {
        if (model != null) {
            this.text = ((GraphQLModel) model).getStringValue(141812505);
            this.visible = model.AAA(219);
            this.enabled = ((TreeJNI) model).getBooleanValue(1463717670);
            GSTModelShape1S0000000 linkText = (GSTModelShape1S0000000) ((GraphQLModel) model).getTree(306690206, GSTModelShape1S0000000.class, -153925424);
            if (linkText != null) {
                this.url = linkText.AA9(523);
            }
        }
    }
}
