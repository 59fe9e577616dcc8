/*
 * Dialog button handler that only dismisses the dialog, leaving the picks untouched, for
 * confirmDiscard.
 */
package app.components;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
