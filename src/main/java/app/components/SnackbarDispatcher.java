package app.components;

import android.view.View;

/**
 * Makes the snackbars of the map tab.
 */
public final class SnackbarDispatcher {
    public SnackbarDispatcher(InjectorLike injector) {
    }

    public Snackbar make(View view, int duration) {
        return new Snackbar(view, duration);
    }
}
