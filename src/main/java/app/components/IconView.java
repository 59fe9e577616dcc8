package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon: an image view whose glyph callers tint with a color filter.
 */
public class IconView extends ImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
