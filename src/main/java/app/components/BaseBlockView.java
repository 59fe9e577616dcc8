package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A block of a screen: a vertical group of views shown or hidden together.
 */
public class BaseBlockView extends LinearLayout {
    public BaseBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
