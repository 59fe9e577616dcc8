/*
 * Delivers finished requests on the main looper. It publishes the results through the owning
 * filter, reports the count to the request's listener, and ends the active state for the newest
 * request.
 */
package app.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler for filter results.
 */
public final class FilterResultHandler
extends Handler {
    public final AbstractCustomFilter filter;

    /**
     * Construct a {@link FilterResultHandler} on the main looper.
     */
    public FilterResultHandler(AbstractCustomFilter abstractCustomFilter) {
        super(Looper.getMainLooper());
        this.filter = abstractCustomFilter;
    }

    @Override
    public final void handleMessage(Message message) {
        FilterRequest filterRequest = (FilterRequest) message.obj;
        this.filter.publishResults(filterRequest.constraint,
                                        filterRequest.results);
        FilterListener filterListener = filterRequest.listener;
        if (filterListener != null) {
            FilterResults results = filterRequest.results;
            // Null results are reported as a count of -1.
            int count = results != null ? results.count : -1;
            filterListener.onFilterComplete(count);
        }
        // Older requests never reset the state, so a stale result that arrives after a newer
        // filter() call leaves it ACTIVE.
        if (filterRequest.requestId == this.filter.latestRequestId &&
                this.filter.state != Constants2.IDLE) {
            this.filter.state = Constants2.IDLE;
            filterListener = filterRequest.listener;
            if (filterListener != null) {
                filterListener.onStateChanged(Constants2.IDLE);
            }
        }
    }
}
