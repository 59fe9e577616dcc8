package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The note above a question page's questions, where inline forms and previews show none; under a
 * lead form screen's texts, the form's own disclaimer, gone when the form has none.
 */
public class FormTextFieldView extends TextView {
    public FormTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ActionHandler actionHandler, boolean inlineForm, boolean previewMode) {
        setVisibility(inlineForm || previewMode ? GONE : VISIBLE);
    }

    public void bindFields(FormDisplayInfo info, boolean inlineForm, String disclaimer) {
        setText(disclaimer);
        setVisibility(disclaimer == null ? GONE : VISIBLE);
    }
}
