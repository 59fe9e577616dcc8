package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A block of a screen: a vertical group of views shown or hidden together, either inflated from a
 * layout that names it or holding the content of one layout, whose child views it finds by id.
 */
public class BaseBlockView extends LinearLayout {
    public BaseBlockView(Context context) {
        this(context, null);
    }

    public BaseBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public final View getView(int id) {
        return findViewById(id);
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
