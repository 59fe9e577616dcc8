package app.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Starts the fetch of a page's calendar info (query CalendarInfoQuery): its unread appointment
 * count and the address of its bookings settings.
 */
public final class CalendarInfoQuery implements Callable<ListenableFuture> {
    public final BadgeFetcher fetcher;
    public final String pageId;

    public CalendarInfoQuery(BadgeFetcher fetcher, String pageId) {
        this.fetcher = fetcher;
        this.pageId = pageId;
    }

    @Override
    public ListenableFuture call() {
        return this.fetcher.query("CalendarInfoQuery", this.pageId);
    }
}
