/*
 * Closes whichever dialog was clicked, for every button, because the button index is never read.
 */
package app.components;

import android.content.DialogInterface;

// Dismisses the dialog on click
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
