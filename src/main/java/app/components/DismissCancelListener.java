/*
 * Dismiss listener that removes the dialog's pending auto-dismiss runnable from its handler, so
 * the countdown started on show does not fire after the dialog closes.
 */
package app.components;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final UpsellNotificationDialog dialog;

    public DismissCancelListener(UpsellNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.handler.removeCallbacks(dialog.autoDismissRunnable);
    }
}
