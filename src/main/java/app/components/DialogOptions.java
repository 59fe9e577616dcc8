package app.components;

import android.view.View;

/**
 * Starts the options of an action sheet.
 */
public final class DialogOptions {
    public static DialogOptionBuilder create(String text, View.OnClickListener listener) {
        return new DialogOptionBuilder(text, listener);
    }
}
