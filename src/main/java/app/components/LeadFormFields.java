package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Texts of the lead form configuration. Every field stays null when the link or its form
 * configuration is null.
 */
public final class LeadFormFields {
    public String questionText;
    public String answerText;
    public ImmutableList options;
    public String legalTitle;
    public String legalBody;
    public String privacyUrl;
    public String termsUrl;
    public String disclaimer;
    /** The title of the review of the answers, when the form has one. */
    public String reviewTitle;

    public LeadFormFields(GraphQLStoryActionLink actionLink) {
        if (actionLink != null) {
            GQLTypeModelWTreeShape1S0000000 formConfig = actionLink.ALy();
            if (formConfig != null) {
                this.questionText = formConfig.AMN(323);
                this.answerText = formConfig.AMN(322);
                // ImmutableList.copyOf rejects a null list and null elements. A present
                // configuration must therefore carry an option list without nulls, or construction
                // throws.
                this.options = ImmutableList.copyOf(formConfig.AMM(342));
                this.legalTitle = formConfig.AMN(838);
                this.legalBody = formConfig.AMN(841);
                this.privacyUrl = formConfig.AMN(843);
                this.termsUrl = formConfig.AMN(462);
                this.disclaimer = formConfig.AMN(906);
            }
        }
    }

    /**
     * Same fields from the tree model. The configuration is fetched as a typed sub-tree and may be
     * null.
     */
    public LeadFormFields(GSTModelShape1S0000000 actionLink) {
        if (actionLink != null) {
            GSTModelShape1S0000000 formConfig = (GSTModelShape1S0000000) ((TreeJNI) actionLink).getTree(-1575117600, GSTModelShape1S0000000.class, 2029714860);
            if (formConfig != null) {
                this.questionText = ((TreeJNI) formConfig).getStringValue(-651211379);
                this.answerText = ((TreeJNI) formConfig).getStringValue(1281328061);
                // Same copyOf rule as the other constructor: a null list or null element throws.
                this.options = ImmutableList.copyOf(((TreeJNI) formConfig).getList(-515832963));
                this.legalTitle = ((TreeJNI) formConfig).getStringValue(1577447478);
                this.legalBody = ((TreeJNI) formConfig).getStringValue(384668786);
                this.privacyUrl = ((TreeJNI) formConfig).getStringValue(2067686988);
                this.termsUrl = formConfig.AA9(251);
                this.disclaimer = ((TreeJNI) formConfig).getStringValue(-332754562);
            }
        }
    }
}
