package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field of a lead form that edits one question's prefilled answer; subclasses tell a valid
 * answer and the error shown for another.
 */
public abstract class LeadGenTextInputView extends EditText {
    public FormInputField field;

    public LeadGenTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindField(FormInputField field, LeadFormFields fields, int position) {
        this.field = field;
        setText(field.getPrefillValue());
    }

    public final String getInputValue() {
        return getText().toString().trim();
    }

    public abstract boolean isValid(String value);

    public abstract int getErrorResId();

    /**
     * Writes a valid answer into the bound question and returns it, or shows the error and returns
     * null.
     */
    public final String commit() {
        String value = getInputValue();
        if (!isValid(value)) {
            setError(getContext().getString(getErrorResId()));
            return null;
        }
        this.field.prefillValue = value;
        return value;
    }
}
