package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A lead ad form as the ad delivers it: its ids, the ad it belongs to, its questions in order, its
 * context card and whether it is shown inline rather than in a popover.
 */
public final class FormModel implements Serializable {
    public String formId;
    public String leadgenDataId;
    public String pageId;
    public String offsiteUrl;
    public AdInfo adInfo;
    public ContextCard contextCard;
    public boolean inlineForm;
    public String title;
    public boolean expanded;
    public String pageName;
    public String pageImageUrl;
    /** Set once the form's privacy text has been seen whole on the shown page. */
    public boolean privacyPolicySeen;
    public FormLoggingInfo loggingInfo;
    /** Where the prefilled answers came from. */
    public String fieldSource;
    /** Whether the user has acted on the form; its privacy page reports being read only then. */
    public boolean userChecked;
    /** Whether the form is shown folded; its pages are not scrolled then. */
    public boolean collapsed;
    public ExperimentConfig experimentConfig;
    public final List<FormInputField> fields = new ArrayList<>();

    public boolean isInlineForm() {
        return this.inlineForm;
    }

    /** Whether the form opens with its header expanded (title and picture) rather than compact. */
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * A question whose key is none of the standard contact fields (name, email, phone, ...) is one
     * the advertiser wrote.
     */
    public boolean hasCustomQuestions() {
        for (FormInputField field : this.fields) {
            boolean standard = false;
            for (GraphQLLeadGenInfoField infoField : GraphQLLeadGenInfoField.values()) {
                if (infoField != GraphQLLeadGenInfoField.CUSTOM && infoField.toString().equals(field.key)) {
                    standard = true;
                }
            }
            if (!standard) {
                return true;
            }
        }
        return false;
    }
}
