package app.components;

import android.view.View;

/**
 * A boost row that its actions can take down: cleanup hides its view and unbinds it.
 */
public class CleanupHost extends BoostContext {
    public View view;

    @Override
    public void bind(View view, ComponentBindingSpec componentBindingSpec) {
        super.bind(view, componentBindingSpec);
        this.view = view;
    }

    public static void cleanup(CleanupHost host) {
        if (host.view != null) {
            host.view.setVisibility(View.GONE);
        }
        host.onUnbind();
    }
}
