/*
 * Resolves the message and action text from resources against the view's context. On show, it
 * finds the host through SnackbarBuilder and displays a SnackbarView with them.
 */
package app.components;

import android.view.View;

/**
 * A snackbar with one action over a view's screen, its texts given by resource.
 */
public final class AppSnackbar {
    public final View view;
    public final String text;
    public String actionText;
    public View.OnClickListener listener;

    private AppSnackbar(View view, String text) {
        this.view = view;
        this.text = text;
    }

    public static AppSnackbar make(View view, int textRes, int duration) {
        return new AppSnackbar(view, view.getContext().getString(textRes));
    }

    public AppSnackbar setAction(int textRes, View.OnClickListener listener) {
        this.actionText = this.view.getContext().getString(textRes);
        this.listener = listener;
        return this;
    }

    public void show() {
        // If setAction was never called, actionText and listener are still null when passed on.
        new SnackbarView(SnackbarBuilder.findSnackbarView(this.view), this.text, this.actionText, this.listener, true).show();
    }
}
