/*
 * Replaces the presenter's entries with the outcome of each load.
 */
package app.components;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Keeps the places of a search on the presenter; a failed search leaves none.
 */
public final class QuestionsLoadCallback implements FutureCallback {
    public final PresenterHolder presenterHolder;

    public QuestionsLoadCallback(PresenterHolder presenterHolder) {
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void onSuccess(Object result) {
        // The list is cleared first on every outcome, so old entries never mix with new ones; a
        // null result or a failure leaves it empty.
        this.presenterHolder.entries.clear();
        if (result != null) {
            this.presenterHolder.entries.addAll((List<MarkerEntry>) result);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.presenterHolder.entries.clear();
    }
}
