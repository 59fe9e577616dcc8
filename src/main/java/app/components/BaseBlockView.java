package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A block of a screen: a vertical group of views shown or hidden together.
 */
public class BaseBlockView extends LinearLayout {
    public BaseBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Inflates the layout as this block's children. */
    public final void inflateLayout(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    /** The child with this id; a missing child throws, naming the id. */
    public final View findView(int id) {
        return ViewFinder.requireView(this, id);
    }
}
