package app.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes snackbars (binding 25176): a bar with a message and an action, shown at the bottom of the
 * screen that holds the view a save started from.
 */
public final class SnackbarBuilder {
    public final ScopedProvider scope;

    public SnackbarBuilder(InjectorContext injector) {
        this.scope = new ScopedProvider(1, injector);
    }

    /** The content view of the window that holds view, where a snackbar goes, or null. */
    public static ViewGroup findSnackbarView(View view) {
        return view.getRootView().findViewById(android.R.id.content);
    }

    /** A snackbar over view's screen; enabled tells whether its action can be pressed. */
    public static SnackbarView create(SnackbarBuilder builder, String text, String actionText, View.OnClickListener listener,
            View view, boolean enabled) {
        return new SnackbarView(findSnackbarView(view), text, actionText, listener, enabled);
    }
}
