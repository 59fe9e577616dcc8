/*
 * Wraps a capture retry as a Runnable so it can be posted or scheduled: each run calls
 * retryCapture on the presenter of the activity given to the constructor.
 */
package app.components;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class ActivityRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.view.IdCaptureActivity$1";
    public final IdCaptureActivity mActivity;

    public ActivityRetryRunnable(final IdCaptureActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public final void run() {
        this.mActivity.mPresenter.retryCapture();
    }
}
