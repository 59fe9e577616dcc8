package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the app's framed custom views (buttons with an icon, footers): a FrameLayout that fills
 * itself from a layout resource.
 */
public class ViewInterface extends FrameLayout {

    public ViewInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewInterface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void inflateLayout(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }
}
