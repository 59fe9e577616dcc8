/*
 * Confirm-button click handler. It calls the action listener's onConfirm, then dismisses the
 * dialog's popup and logs "confirm_button", so the listener runs before the popup closes.
 */
package app.components;

import android.view.View;

public final class NuxConfirmButtonListener implements View.OnClickListener {
    public final NuxDialog dialog;
    public final NuxActionListener listener;

    public NuxConfirmButtonListener(NuxDialog dialog, NuxActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.onConfirm();
        dialog.popup.dismiss();
        NuxDialog.logEvent( this.dialog, "confirm_button");
    }
}
