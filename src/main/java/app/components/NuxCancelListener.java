/*
 * Handles a cancel of the dialog by notifying the NUX action listener first, then cancelling the
 * popup and logging "cancel_dialog" against the stored NuxDialog rather than the DialogInterface
 * passed in.
 */
package app.components;

import android.content.DialogInterface;

public final class NuxCancelListener implements DialogInterface.OnCancelListener {
    public final NuxDialog dialog;
    public final NuxActionListener listener;

    public NuxCancelListener(NuxDialog dialog, NuxActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        listener.onCancel();
        this.dialog.popup.cancel();
        NuxDialog.logEvent( this.dialog, "cancel_dialog");
    }
}
