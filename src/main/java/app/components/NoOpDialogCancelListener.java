/*
 * Cancel listener with an empty body, so cancelling a dialog causes nothing here.
 */
package app.components;

import android.content.DialogInterface;

public final class NoOpDialogCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
