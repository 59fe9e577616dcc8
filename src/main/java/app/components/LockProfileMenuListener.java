/*
 * Handles choices from the lock prompt. Only item 1 acts: it logs a lock_your_profile interaction
 * for the home screen, shows progress and asks the lock controller to lock, with
 * LockResultCallback handling the reply. Any other item value is ignored.
 */
package app.components;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class LockProfileMenuListener implements ProfileUnlockListener {
    public final WemPrivateSharingHomeActivity activity;

    public LockProfileMenuListener(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    public final void onUnlock(int item) {
        if (item == 1) {
            WemPrivateSharingHomeActivity activity = this.activity;
            PrivateSharingLogger.logInteraction(activity.logger, "lock_your_profile", activity.entryPoint, activity.sessionId, "home");
            WemPrivateSharingHomeActivity.showProgress(this.activity);
            WemPrivateSharingHomeActivity context = this.activity;
            context.lockController.setLocked(true, new LockResultCallback(context));
        }
    }
}
