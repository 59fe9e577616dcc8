package app.components;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.wem.shield.ShieldLandingActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the landing screen's save: the loading dialog goes; a saved guard is logged and closes the
 * screen with RESULT_OK, a failed save is logged and told, and the screen stays.
 */
public final class LandingSaveCallback implements FutureCallback {
    public final ShieldLandingActivity activity;
    public final LoadingDialog progressDialog;

    public LandingSaveCallback(ShieldLandingActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        this.progressDialog.dismiss();
        GuardLogger.logEvent(this.activity.guardLogger, "fb4a_guard_guard_enabled", this.activity.guardLogger.sessionId);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable error) {
        this.progressDialog.dismiss();
        this.activity.guardLogger.logError(String.valueOf(error.getMessage()));
        Toast.makeText(this.activity, R.string.wem_guard_save_failed, Toast.LENGTH_SHORT).show();
    }
}
