package app.components;

import android.content.DialogInterface;

/**
 * Hears the header's leave-form sheet close; nothing in the form follows from it.
 */
public final class ConfirmationListener implements DialogInterface.OnDismissListener {
    public ConfirmationListener(LeadGenFixedHeaderView header) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
