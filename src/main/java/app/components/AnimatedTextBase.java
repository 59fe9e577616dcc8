/*
 * A TextView subclass whose three constructors pass their arguments straight to TextView and add
 * no behavior of their own.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view for labels.
 */
public class AnimatedTextBase extends TextView {
    public AnimatedTextBase(Context context) {
        super(context);
    }

    public AnimatedTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
