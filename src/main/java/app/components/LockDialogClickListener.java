/*
 * Dialog button handler that starts locking. It shows the activity's progress state, then asks the
 * lock controller to set locked, and LockResultCallback handles the reply. The button index is
 * ignored, so any button starts the lock.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class LockDialogClickListener implements DialogInterface.OnClickListener {
    public final WemPrivateSharingHomeActivity activity;

    public LockDialogClickListener(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WemPrivateSharingHomeActivity.showProgress(this.activity);
        WemPrivateSharingHomeActivity context = this.activity;
        context.lockController.setLocked(true, new LockResultCallback(context));
    }
}
