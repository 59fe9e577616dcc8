package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The submit button of the lead form's review screen.
 */
public class SubmitButtonView extends Button {
    public SubmitButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
