package app.components;

import android.view.View;

/**
 * Makes the actions of an action sheet dialog.
 */
public final class DialogActionFactory {
    private DialogActionFactory() {
    }

    public static DialogActionBuilder create(String label, View.OnClickListener listener) {
        return new DialogActionBuilder(label, listener);
    }
}
