package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a lead form: its key and the answer prefilled from the user's profile.
 */
public class FormInputField {
    public String key;
    public String prefillValue;
    public String title;
    public String hint;
    /** The checkbox text of a consent question. */
    public String label;
    public GraphQLLeadGenInfoField infoField;
    public GraphQLLeadGenInfoFieldInputType inputType;
    public GraphQLLeadGenInfoFieldInputDomain inputDomain;
    public boolean isRequired;
    public boolean hidden;
    public boolean isCheckedByDefault;
    /** The options of a select question, or a checkbox's stored answer first. */
    public List<String> values = new ArrayList<>();
    /** Keys of the questions whose answers this question's options depend on. */
    public List<String> optionKeys = new ArrayList<>();
    /** The options picked in a multiple choice question. */
    public List<String> selectedOptions = new ArrayList<>();

    public FormInputField(String key, String prefillValue) {
        this.key = key;
        this.prefillValue = prefillValue;
    }

    public String getPrefillValue() {
        return this.prefillValue;
    }
}
