package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;

/**
 * One question of a lead form: its key and the answer prefilled from the user's profile.
 */
public class FormInputField {
    public String key;
    public String prefillValue;
    public boolean required;
    public GraphQLLeadGenInfoFieldInputType inputType;

    public FormInputField(String key, String prefillValue) {
        this.key = key;
        this.prefillValue = prefillValue;
    }

    public String getPrefillValue() {
        return this.prefillValue;
    }
}
