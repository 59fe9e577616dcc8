package app.components;

/**
 * One answer of a form page: the value entered and the question it answers.
 */
public class FieldModel {
    public final String value;
    public final FormInputField field;

    public FieldModel(String value, FormInputField field) {
        this.value = value;
        this.field = field;
    }
}
