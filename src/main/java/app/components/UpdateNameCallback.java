package app.components;

import android.widget.Toast;

/**
 * Receives the answer of a page's rename: the name step moves on, or stays with its Next enabled
 * again after a failure.
 */
public final class UpdateNameCallback extends FutureCallbackBase {
    public final PageCreationNameFragment fragment;

    public UpdateNameCallback(PageCreationNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        PageCreationNameFragment.goToNextStep(this.fragment);
    }

    @Override
    public void onFailure(Throwable th) {
        PageCreationNameFragment.logNextFailed(this.fragment);
        Toast.makeText(this.fragment.getContext(), 2131891256, 1).show();
        this.fragment.nextButton.setEnabled(true);
    }
}
