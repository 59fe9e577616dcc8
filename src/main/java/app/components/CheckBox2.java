package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A form's check box, such as a step's "not applicable".
 */
public class CheckBox2 extends CheckBox {
    public CheckBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
