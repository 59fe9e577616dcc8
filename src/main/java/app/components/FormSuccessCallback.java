package app.components;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The edit flow's submit answer: hides the progress bar; once saved, the sent data is what a back
 * press compares against, so leaving no longer asks.
 */
public final class FormSuccessCallback implements FutureCallback {
    public final GetQuoteFormBuilderFragment fragment;
    public final FormData submittedData;

    public FormSuccessCallback(GetQuoteFormBuilderFragment fragment, FormData submittedData) {
        this.fragment = fragment;
        this.submittedData = submittedData;
    }

    @Override
    public void onSuccess(Object result) {
        GetQuoteFormBuilderFragment.setProgressVisible(this.fragment, false);
        this.fragment.originalFormData = this.submittedData;
    }

    @Override
    public void onFailure(Throwable t) {
        GetQuoteFormBuilderFragment.setProgressVisible(this.fragment, false);
    }
}
