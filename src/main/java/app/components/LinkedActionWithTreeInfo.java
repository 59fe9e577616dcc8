package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LinkedActionWithTreeInfo extends LeadGenFormDefinition {
    public PageContentInfo pageContent;

    /**
     * content must be non-null, since content.context is read as a super argument. The superclass
     * gets that same handler.
     */
    public LinkedActionWithTreeInfo(GraphQLStoryActionLink actionLink, PageContentInfo content, ActionLinkData actionLinkData) {
        super(actionLink, content.context, actionLinkData);
        this.pageContent = content;
    }

    public LinkedActionWithTreeInfo(GSTModelShape1S0000000 actionLink, PageContentInfo content, ActionLinkData actionLinkData) {
        super(actionLink, content.context, actionLinkData);
        this.pageContent = content;
    }
}
