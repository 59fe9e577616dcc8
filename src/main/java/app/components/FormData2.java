package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

import com.google.common.base.Strings;

/**
 * One opened lead form: the ad's action link, which carries the form's texts, and the form model.
 */
public final class FormData2 {
    public final GraphQLStoryActionLink actionLink;
    public final FormModel model;
    /** The disqualify screen's copy, made once from the action link (or its tree model). */
    public DisqualifyCopy disqualifyCopy;
    public final boolean usePrimarySource;
    /** The action link as a tree model, read when the form came without a GraphQLStoryActionLink. */
    public GraphServiceTreeModel fallbackSource;

    public FormData2(GraphQLStoryActionLink actionLink, FormModel model) {
        this.actionLink = actionLink;
        this.model = model;
        this.usePrimarySource = actionLink != null;
    }

    /** The thank-you screen's texts, button and link state, from the action link. */
    public LeadGenLinkInfo getLinkInfo() {
        return new LeadGenLinkInfo(this.actionLink);
    }

    /** Server-rendered parts of the form: none that this app renders, so all are empty. */
    public FormBindingExtra getBindingExtra() {
        return new FormBindingExtra();
    }

    /** How the form shows its advertiser (page picture and name). */
    public FormDisplayInfo getDisplayInfo() {
        return new FormDisplayInfo(this.model);
    }

    public FormModel getFormModel() {
        return this.model;
    }

    public LeadFormFields getFields() {
        return new LeadFormFields(this.actionLink);
    }

    public static ContextCard getContextCard(FormData2 formData2) {
        return formData2.model.contextCard;
    }

    public boolean hasContextCard() {
        return getContextCard(this) != null;
    }

    public boolean hasCustomDisclaimer() {
        return !Strings.isNullOrEmpty(getFields().disclaimer);
    }
}
