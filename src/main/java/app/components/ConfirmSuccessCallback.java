package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The create flow's submit answer: hides the progress bar and, once the form is created, ends the
 * flow by finishing the activity.
 */
public final class ConfirmSuccessCallback implements FutureCallback {
    public final FormConfirmationFragment fragment;

    public ConfirmSuccessCallback(FormConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        onFailure(null);
        this.fragment.getActivity().finish();
    }

    @Override
    public void onFailure(Throwable t) {
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.setVisibility(8);
        }
    }
}
