package app.components;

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
    /** Keys of the questions whose answers this question's options depend on. */
    public List<String> optionKeys = new ArrayList<>();

    public FormInputField(String key, String prefillValue) {
        this.key = key;
        this.prefillValue = prefillValue;
    }

    public String getPrefillValue() {
        return this.prefillValue;
    }
}
