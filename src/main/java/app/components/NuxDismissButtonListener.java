/*
 * Dismiss-button click handler. It calls the listener's onDismiss, then dismisses the dialog's
 * popup and logs "dismiss_button", so the listener runs before the popup closes.
 */
package app.components;

import android.view.View;

public final class NuxDismissButtonListener implements View.OnClickListener {
    public final NuxDialog dialog;
    public final NuxActionListener listener;

    public NuxDismissButtonListener(NuxDialog dialog, NuxActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.onDismiss();
        dialog.popup.dismiss();
        NuxDialog.logEvent( this.dialog, "dismiss_button");
    }
}
