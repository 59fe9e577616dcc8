package app.components;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pages.app.notifications.countsipc.PageNotificationCounts;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Stores a page's fetched unread count in the counts store and hands its settings address to the
 * fetcher's info listener; a failed fetch leaves both as they were.
 */
public final class CalendarInfoCallback implements FutureCallback<Object> {
    public final BadgeFetcher fetcher;

    public CalendarInfoCallback(BadgeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(Object result) {
        TreeJNI model = (TreeJNI) ((BaseResult) result).value;
        this.fetcher.infoListener.onInfo(model.fields.get("settings_uri"));
        Object count = model.fields.get("unread_count");
        if (count != null) {
            this.fetcher.countsStore.putCounts(Long.parseLong(this.fetcher.pageId), new PageNotificationCounts(((Number) count).longValue()));
        }
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
