package app.components;

import com.google.common.collect.ImmutableList;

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

    /** The answers of a page's question rows, in row order. */
    public static ImmutableList toModels(ImmutableList fieldViews) {
        ImmutableList.Builder models = ImmutableList.builder();
        for (Object view : fieldViews) {
            models.add(new FieldModel(((FormFieldView2) view).getSelectedKey(), ((FormFieldView2) view).getItem()));
        }
        return models.build();
    }
}
