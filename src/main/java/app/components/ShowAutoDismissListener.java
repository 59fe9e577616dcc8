/*
 * Show listener that starts the auto-dismiss countdown: once the dialog appears, it posts the
 * dismiss runnable on the dialog's handler after the configured delay in milliseconds.
 */
package app.components;

import android.content.DialogInterface;

public final class ShowAutoDismissListener implements DialogInterface.OnShowListener {
    public final UpsellNotificationDialog dialog;

    public ShowAutoDismissListener(UpsellNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.handler.postDelayed(dialog.autoDismissRunnable, dialog.config.autoDismissMillis);
    }
}
