package app.components;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog a screen shows while it waits for the server (binding id 16909, one per
 * Context): show puts it up with a title and message, hide takes it down.
 */
public class LoadingIndicator {
    private ProgressDialog dialog;

    public void show(Context context, String title, String message) {
        hide();
        this.dialog = ProgressDialog.show(context, title, message, true);
    }

    public void hide() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
