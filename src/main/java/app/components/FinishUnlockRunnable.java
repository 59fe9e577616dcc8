/*
 * Posted by UnlockResultCallback after an unlock succeeds, to close the home activity. It commits
 * the privacy state and sets RESULT_OK before it notifies any result callback, then finishes.
 */
package app.components;

import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class FinishUnlockRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity$9$1";
    public final UnlockResultCallback callback;

    public FinishUnlockRunnable(UnlockResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        WemPrivateSharingHomeActivity activity = this.callback.activity;
        WemPrivateSharingHomeActivity.commitPrivacy(activity);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1);
        ActivityCallback result = this.callback.activity.resultCallback;
        // resultCallback may be null; in that case the activity still finishes.
        if (result != null) {
            result.onComplete();
        }
        this.callback.activity.finish();
    }
}
