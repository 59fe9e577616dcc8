/*
 * Reacts to the dialog being dismissed by calling the listener's onDismiss, then dismissing the
 * popup and logging "dismiss_dialog". The incoming DialogInterface is ignored in favour of the
 * stored NuxDialog.
 */
package app.components;

import android.content.DialogInterface;

public final class NuxDismissListener implements DialogInterface.OnDismissListener {
    public final NuxDialog dialog;
    public final NuxActionListener listener;

    public NuxDismissListener(NuxDialog dialog, NuxActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        listener.onDismiss();
        this.dialog.popup.dismiss();
        NuxDialog.logEvent( this.dialog, "dismiss_dialog");
    }
}
