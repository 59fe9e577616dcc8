package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the app's form rows: a horizontal layout that holds the row's views.
 */
public class FormComponentView extends LinearLayout {
    public FormComponentView(Context context) {
        super(context);
    }

    public FormComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormComponentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Inflates the layout as this view's content. */
    public final void setLayoutRes(int layoutRes) {
        inflate(getContext(), layoutRes, this);
    }
}
