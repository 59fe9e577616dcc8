package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The main action button of a form screen, such as a step's Next.
 */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
