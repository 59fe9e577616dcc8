package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for titles and descriptions.
 */
public class DescriptionTextView extends TextView {
    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
