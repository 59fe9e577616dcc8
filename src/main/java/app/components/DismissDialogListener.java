/*
 * Dialog button listener that just dismisses its dialog, whichever button was pressed.
 */
package app.components;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
