package app.components;

import android.content.DialogInterface;

// Does nothing when a dialog button is clicked
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Every button value is ignored, and no state changes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
