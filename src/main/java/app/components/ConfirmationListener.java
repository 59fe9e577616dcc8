package app.components;

import android.content.DialogInterface;

/**
 * Hears the header's leave-form sheet close; nothing in the form follows from it.
 */
public final class ConfirmationListener implements DialogInterface.OnDismissListener {
    public final LeadGenFixedHeaderView header;

    public ConfirmationListener(LeadGenFixedHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
