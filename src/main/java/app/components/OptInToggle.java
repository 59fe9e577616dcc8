package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The on/off switch of the top fans opt-in.
 */
public class OptInToggle extends Switch {
    public OptInToggle(Context context) {
        super(context);
    }

    public OptInToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
