package app.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

/**
 * A tappable icon whose color can be set.
 */
public class ClickableIconView extends BadgeView {

    public ClickableIconView(Context context) {
        super(context);
    }

    public ClickableIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the icon with the color. */
    public final void setIconColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
