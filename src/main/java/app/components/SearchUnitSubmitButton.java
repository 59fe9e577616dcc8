package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The search unit form's submit button: a frame around its label, which is enabled once the
 * form is complete.
 */
public class SearchUnitSubmitButton extends FrameLayout {
    public TextView label;

    public SearchUnitSubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
