package app.components;

import android.content.DialogInterface;

/**
 * Cancels the dialog whose button was clicked, so that its cancel listener runs.
 */
public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
