package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The app's check box with a label.
 */
public class CheckBox2 extends CheckBox {
    public CheckBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
