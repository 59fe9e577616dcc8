package app.components;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands a fetched unread count to the fetcher's count listener; a failed fetch leaves the badge.
 */
public final class BadgeFetchCallback implements FutureCallback<Object> {
    public final BadgeFetcher fetcher;

    public BadgeFetchCallback(BadgeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(Object result) {
        TreeJNI model = (TreeJNI) ((BaseResult) result).value;
        this.fetcher.countListener.onCount(((Number) model.fields.get("unread_count")).intValue());
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
