package app.components;

import android.content.Context;

/**
 * Builds an alert dialog; callers set its params (title, view, cancelable) directly.
 */
public class AlertDialogBuilder extends DialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
