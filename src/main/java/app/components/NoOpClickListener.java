/*
 * Dialog click handler that does nothing. It serves as the negative button of the overlap dialog.
 */
package app.components;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
