package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for a block of text, such as a question's body.
 */
public class TextBlockView extends TextView {
    public TextBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
