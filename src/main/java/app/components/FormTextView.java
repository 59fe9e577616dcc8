package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text view for labels and form fields: an AnimatedTextBase, as the row holders that
 * hide one through either name need.
 */
public class FormTextView extends AnimatedTextBase {

    public FormTextView(Context context) {
        super(context);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
