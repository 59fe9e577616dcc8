package app.components;

import android.content.DialogInterface;

/**
 * Hears the form's leave dialog close; nothing in the form follows from it.
 */
public final class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final LeadGenUserInputFormFragment host;

    public ExitDialogDismissListener(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
