package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the member list screens (empty states and their actions).
 */
public class AnimatedTextView extends TextView {
    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
