package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A view that holds the content of one layout, inflated into it.
 */
public class BaseContainerView extends FrameLayout {
    public BaseContainerView(Context context) {
        super(context);
    }

    public final void setContentView(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }
}
