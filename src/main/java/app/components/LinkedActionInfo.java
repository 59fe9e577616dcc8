/*
 * Holds an action link's link text together with the handler and parent form definition it belongs
 * to, built from either model kind.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LinkedActionInfo extends CopyBase {
    public String linkText;
    public ActionHandler context;
    public LeadGenFormDefinition parentInfo;

    public LinkedActionInfo(GraphQLStoryActionLink actionLink, ActionHandler handler, LeadGenFormDefinition parent) {
        // A null link leaves all three fields null, even though a handler and parent were passed
        // in.
        if (actionLink == null) {
            return;
        }
        this.linkText = ((BaseModelWithTree) actionLink).AKW(1957995973, 79);
        this.context = handler;
        this.parentInfo = parent;
    }

    public LinkedActionInfo(GSTModelShape1S0000000 actionLink, ActionHandler handler, LeadGenFormDefinition parent) {
        if (actionLink == null) {
            return;
        }
        this.linkText = actionLink.AA9(458);
        this.context = handler;
        this.parentInfo = parent;
    }
}
