package app.components;

import android.widget.Toast;

import com.facebook.wem.ui.PhotoPreviewFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the preview step's save: the progress dialog goes; a saved guard finishes the flow with
 * RESULT_OK, a failed save is logged and told, and the step stays.
 */
public final class SubmitCallback implements FutureCallback {
    public final PhotoPreviewFragment fragment;
    public final ProgressDialog progressDialog;

    public SubmitCallback(PhotoPreviewFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object result) {
        this.progressDialog.dismiss();
        PhotoPreviewFragment.finishWithResult(this.fragment);
    }

    @Override
    public void onFailure(Throwable error) {
        this.progressDialog.dismiss();
        this.fragment.flowStateManager.logError(String.valueOf(error.getMessage()));
        Toast.makeText(this.fragment.getContext(), R.string.wem_guard_save_failed, Toast.LENGTH_SHORT).show();
    }
}
