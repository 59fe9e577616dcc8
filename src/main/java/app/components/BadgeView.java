package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A small image view that shows a badge or icon beside another view.
 */
public class BadgeView extends ImageView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
