package app.components;

import android.widget.Toast;

import com.facebook.wem.shield.PreviewActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the preview's save: the loading dialog goes; a saved guard closes the preview with
 * RESULT_OK, a failed save is logged and told, and the preview stays.
 */
public final class PreviewSaveCallback implements FutureCallback {
    public final PreviewActivity activity;
    public final LoadingDialog progressDialog;

    public PreviewSaveCallback(PreviewActivity activity, LoadingDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        this.progressDialog.dismiss();
        PreviewActivity.logAndFinish(this.activity);
    }

    @Override
    public void onFailure(Throwable error) {
        this.progressDialog.dismiss();
        this.activity.guardLogger.logError(String.valueOf(error.getMessage()));
        Toast.makeText(this.activity, R.string.wem_guard_save_failed, Toast.LENGTH_SHORT).show();
    }
}
