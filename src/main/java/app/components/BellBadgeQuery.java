/*
 * Wraps a page's unread-count fetch as a Callable, so the query named CalendarBellBadgeQuery
 * starts only when call runs, and call returns the fetcher's future.
 */
package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Starts the fetch of a page's unread appointment count (query CalendarBellBadgeQuery).
 */
public final class BellBadgeQuery implements Callable<ListenableFuture> {
    public final BadgeFetcher fetcher;
    public final String pageId;

    public BellBadgeQuery(BadgeFetcher fetcher, String pageId) {
        this.fetcher = fetcher;
        this.pageId = pageId;
    }

    @Override
    public ListenableFuture call() {
        return this.fetcher.query("CalendarBellBadgeQuery", this.pageId);
    }
}
