package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A plugin that names its layout (getLayoutId, 0 for none) and binds its views from it when made;
 * enabled says whether it reacts.
 */
public class PluginBaseView extends PluginView {
    public boolean enabled = true;

    public PluginBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            bindViews(LayoutInflater.from(context).inflate(layoutId, this, true));
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void bindViews(View rootView) {
    }

    public boolean canShow(PluginState pluginState) {
        return true;
    }

    /** Stops what the plugin is animating before it shows new feedback. */
    public void resetFeedback() {
        clearAnimation();
    }
}
