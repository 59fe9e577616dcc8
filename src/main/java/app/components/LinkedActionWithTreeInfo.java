package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

public final class LinkedActionWithTreeInfo extends LeadGenFormDefinition {
    public PageContentInfo pageContent;
    /** The question page's title, its questions and the error shown by kind of question. */
    public String headerText;
    public ImmutableList fields = ImmutableList.of();
    public final Map<FormFieldType, String> errorMessages = new HashMap<>();

    /** The error of the kind, else the one for any other kind (UNKNOWN), else none. */
    public String getErrorMessage(FormFieldType type) {
        if (this.errorMessages.containsKey(type)) {
            return this.errorMessages.get(type);
        }
        return this.errorMessages.containsKey(FormFieldType.UNKNOWN) ? this.errorMessages.get(FormFieldType.UNKNOWN) : "";
    }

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
