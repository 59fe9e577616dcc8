/*
 * Copies one text entity range, meaning its offset and length, together with the linked entity's
 * type string, out of either response tree type. A null model leaves offset and length at 0 and
 * type null, and type also stays null when the entity node is missing.
 */
package app.components;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TextEntityModel extends CopyBase {
    public int offset;
    public int length;
    public String type;

    public TextEntityModel(GQLTypeModelWTreeShape1S0000000 model) {
        if (model != null) {
            this.offset = model.AKa(125);
            this.length = model.AKa(177);
            GraphQLEntity entity = model.ALv(0);
            if (entity != null) {
                this.type = entity.AKg();
            }
        }
    }

    public TextEntityModel(GSTModelShape1S0000000 model) {
        if (model != null) {
            this.offset = model.A5X(68);
            this.length = model.A5X(91);
            // The entity is read as a nested tree here, whereas the other constructor gets a ready
            // entity object, but both end up reading only its type string.
            GSTModelShape1S0000000 entity = (GSTModelShape1S0000000) ((GraphQLModel) model).getTree(-1298275357, GSTModelShape1S0000000.class, -2039321657);
            if (entity != null) {
                this.type = entity.AA9(560);
            }
        }
    }
}
