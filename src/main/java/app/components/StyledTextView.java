package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view styled for headings.
 */
public class StyledTextView extends FormTextView {
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
