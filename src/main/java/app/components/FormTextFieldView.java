package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The form's own disclaimer under a lead form screen's texts; gone when the form has none.
 */
public class FormTextFieldView extends TextView {
    public FormTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindFields(FormDisplayInfo info, boolean inlineForm, String disclaimer) {
        setText(disclaimer);
        setVisibility(disclaimer == null ? GONE : VISIBLE);
    }
}
