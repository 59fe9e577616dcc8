package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The note above a question page's questions, and under the thank-you screen's texts; inline forms
 * and previews show none.
 */
public class FormTextFieldView extends TextView {
    public FormTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ActionHandler actionHandler, boolean inlineForm, boolean previewMode) {
        setVisibility(inlineForm || previewMode ? GONE : VISIBLE);
    }

    /** As the thank-you screen binds it, with the form's display info. */
    public void bindFields(FormDisplayInfo info, boolean inlineForm, boolean previewMode) {
        bind(null, inlineForm, previewMode);
    }
}
