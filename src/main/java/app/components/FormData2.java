package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * One opened lead form: the ad's action link, which carries the form's texts, and the form model.
 */
public final class FormData2 {
    /** The form config's keys of its server-rendered context card and disclaimer. */
    public static final int CONTEXT_CARD_MODEL = 913;
    public static final int DISCLAIMER_MODEL = 914;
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

    /** The form's question page: its questions, in order, and the link's footer texts. */
    public LeadGenFormDefinition getDefinition() {
        LeadGenFormDefinition definition = new LeadGenFormDefinition(this.actionLink, null, new ActionLinkData(this.actionLink));
        definition.questions = ImmutableList.copyOf(this.model.fields);
        return definition;
    }

    /**
     * The server-rendered context card and disclaimer of the form config (keys CONTEXT_CARD_MODEL,
     * DISCLAIMER_MODEL), or null when it has neither.
     */
    public FormBindingExtra getBindingExtra() {
        GQLTypeModelWTreeShape1S0000000 formConfig = this.actionLink == null ? null : this.actionLink.ALy();
        if (formConfig == null || (formConfig.AML(CONTEXT_CARD_MODEL) == null && formConfig.AML(DISCLAIMER_MODEL) == null)) {
            return null;
        }
        FormBindingExtra extra = new FormBindingExtra();
        extra.contextCardModel = formConfig.AML(CONTEXT_CARD_MODEL);
        extra.disclaimerModel = formConfig.AML(DISCLAIMER_MODEL);
        return extra;
    }

    public LinkTarget getLinkTarget() {
        return this.model.linkTarget;
    }

    public ButtonLabels getButtonLabels() {
        LeadFormFields fields = getFields();
        return new ButtonLabels(fields.submitLabel, fields.nextLabel);
    }

    public boolean hasCustomDisclaimer() {
        return !Strings.isNullOrEmpty(getFields().disclaimer);
    }
}
