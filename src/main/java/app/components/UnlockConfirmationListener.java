/*
 * Handles the choices on the unlock confirmation screen. Item 1 logs keep_it_locked, commits the
 * privacy state and finishes the activity; it sets no result and does not call resultCallback.
 * Item 2 shows progress and asks the lock controller to unlock, with UnlockResultCallback handling
 * the reply. Any other value is ignored.
 */
package app.components;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class UnlockConfirmationListener implements ProfileUnlockListener {
    public final WemPrivateSharingHomeActivity activity;

    public UnlockConfirmationListener(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    public final void onUnlock(int item) {
        if (item == 1) {
            WemPrivateSharingHomeActivity activity = this.activity;
            PrivateSharingLogger.logInteraction(activity.logger, "keep_it_locked", activity.entryPoint, activity.sessionId, "unlock_confirmation");
            WemPrivateSharingHomeActivity.commitPrivacy(activity);
            activity.finish();
        } else if (item == 2) {
            WemPrivateSharingHomeActivity.showProgress(this.activity);
            WemPrivateSharingHomeActivity context = this.activity;
            context.lockController.setLocked(false, new UnlockResultCallback(context));
        }
    }
}
