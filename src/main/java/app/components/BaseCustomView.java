package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the app's compound views: a LinearLayout that fills itself from a layout resource and
 * finds its children.
 */
public class BaseCustomView extends LinearLayout {

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Inflates the layout as this view's children. */
    public final void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    public final void setLayoutRes(int layoutResId) {
        setContentView(layoutResId);
    }

    public final void inflateLayout(int layoutResId) {
        setContentView(layoutResId);
    }

    public final void inflate(int layoutResId) {
        setContentView(layoutResId);
    }

    /** The child with this id; a missing child throws. */
    public final View requireView(int id) {
        View view = findViewById(id);
        if (view == null) {
            throw new IllegalStateException("No view with id " + id);
        }
        return view;
    }
}
