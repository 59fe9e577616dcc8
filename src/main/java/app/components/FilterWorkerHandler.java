/*
 * Runs on the filter's HandlerThread and handles two message codes. The request code runs
 * performFiltering and sends the request on to the main-thread result handler. The idle code quits
 * this looper and clears the filter's workerHandler, so the next filter() call starts a new
 * thread.
 */
package app.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler for filtering.
 */
public final class FilterWorkerHandler
extends Handler {
    public final AbstractCustomFilter filter;

    public FilterWorkerHandler(AbstractCustomFilter filter, Looper looper) {
        super(looper);
        this.filter = filter;
    }

    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == -791613427) {
            FilterRequest filterRequest = (FilterRequest) message.obj;
            try {
                FilterResults filterResults =
                        this.filter.performFiltering(filterRequest.constraint);
                filterRequest.results = filterResults;
            } catch (Exception exception) {
                filterRequest.results = new FilterResults();
                Logger3.error("AbstractCustomFilter", "An exception occurred during performFiltering()!", exception);
            } finally {
                // Because this runs in finally, a result message goes out whether performFiltering
                // returns or throws; it reuses the request's message code.
                Message message2 = this.filter.resultHandler.obtainMessage(what);
                message2.obj = filterRequest;
                message2.sendToTarget();
                // Runs on this worker thread, at the same time as publishResults on the main
                // thread.
                this.filter.onPublishResults(filterRequest.constraint, filterRequest.results);
            }
            Object object = this.filter.lock;
            synchronized (object) {
                if (this.filter.workerHandler != null) {
                    // Each finished request schedules a quit 3000 ms later. A new filter() call
                    // removes it, so the thread stays alive while requests keep coming.
                    Message message3 = this.filter.workerHandler.obtainMessage(-559038737);
                    this.filter.workerHandler.sendMessageDelayed(message3, 3000);
                }
                return;
            }
        }
        if (what == -559038737) {
            Object object = this.filter.lock;
            synchronized (object) {
                Handler handler = this.filter.workerHandler;
                if (handler != null) {
                    // Quitting the looper ends the thread; clearing the field under the lock makes
                    // filter() create a fresh one.
                    handler.getLooper().quit();
                    this.filter.workerHandler = null;
                }
                return;
            }
        }
    }
}
