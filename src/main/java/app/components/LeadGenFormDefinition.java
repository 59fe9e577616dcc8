package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The form's intro (context) page built from the ad's action link: the handler of its actions, the
 * link's texts, and a count of the pages that register as its children.
 */
public class LeadGenFormDefinition extends CopyBase {
    public GraphQLStoryActionLink actionLink;
    public GSTModelShape1S0000000 actionLinkModel;
    public ActionHandler context;
    public ActionLinkData actionLinkData;
    public int childCount;

    public LeadGenFormDefinition(GraphQLStoryActionLink actionLink, ActionHandler handler, ActionLinkData actionLinkData) {
        this.actionLink = actionLink;
        this.context = handler;
        this.actionLinkData = actionLinkData;
    }

    public LeadGenFormDefinition(GSTModelShape1S0000000 actionLink, ActionHandler handler, ActionLinkData actionLinkData) {
        this.actionLinkModel = actionLink;
        this.context = handler;
        this.actionLinkData = actionLinkData;
    }

    /** Called by each page built under this one. */
    public void registerChild() {
        this.childCount++;
    }
}
