package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that the user taps, such as a link in a sentence.
 */
public class ClickableTextView extends TextView {
    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
