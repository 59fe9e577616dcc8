/*
 * Posted by LockResultCallback after a lock succeeds, to close the home activity. It notifies the
 * activity's result callback if one is set, commits the privacy state, reports RESULT_OK and
 * finishes.
 */
package app.components;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class FinishLockRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity$7$1";
    public final LockResultCallback callback;

    public FinishLockRunnable(LockResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityCallback result = this.callback.activity.resultCallback;
        // resultCallback may be null; in that case the activity still commits and finishes.
        if (result != null) {
            result.onComplete();
        }
        WemPrivateSharingHomeActivity activity = this.callback.activity;
        WemPrivateSharingHomeActivity.commitPrivacy(activity);
        // -1 is Activity.RESULT_OK.
        this.callback.activity.setResult(-1);
        this.callback.activity.finish();
    }
}
