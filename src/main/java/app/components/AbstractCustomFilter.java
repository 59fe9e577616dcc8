/*
 * Runs filtering off the calling thread. filter() starts a worker HandlerThread when none exists,
 * wraps the text, listener and a new request id in a FilterRequest, and posts it to
 * FilterWorkerHandler. That handler calls performFiltering and passes the request to
 * FilterResultHandler on the main looper, which calls publishResults. The state becomes ACTIVE
 * when a request is sent and returns to IDLE only when the newest request's result is delivered.
 * After each request the worker schedules a quit of its own looper 3000 ms later; a later filter()
 * call cancels it, or starts a new thread if the quit already ran.
 */
package app.components;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Base class for filters that run their filtering on a background thread.
 */
public abstract class AbstractCustomFilter
implements Filterable {

    private final ThreadProvider threadProvider;
    /**
     * Id of the newest request. FilterResultHandler resets the state to IDLE only for a result
     * with this id, so older results publish without ending the active state.
     */
    public int latestRequestId;
    /**
     * Guards creation and teardown of workerHandler, which both the calling thread and the worker
     * thread touch.
     */
    public final Object lock;
    public Handler resultHandler;
    /**
     * Starts at 0 and grows by one per filter() call, giving each request its id.
     */
    private int requestCounter;
    public Integer state;
    /**
     * Null before the first filter() call and after the idle quit has run; the next filter() call
     * rebuilds it.
     */
    public Handler workerHandler;


    public AbstractCustomFilter(ThreadProvider threadProvider) {
        this.state = Constants2.IDLE;
        this.lock = new Object();
        this.threadProvider = threadProvider;
        this.resultHandler = new FilterResultHandler(this);
    }

    @Override
    public final void filter(CharSequence charSequence) {
        this.filter(charSequence, null);
    }

    @Override
    public final void filter(CharSequence charSequence,
                             FilterListener filterListener) {

        Object object = this.lock;
        synchronized (object) {
            if (this.workerHandler == null) {
                HandlerThread handlerThread =
                        this.threadProvider.createHandlerThread("Filter", ThreadPriorities.NORMAL);
                handlerThread.start();
                this.workerHandler = new FilterWorkerHandler(this,
                                                        handlerThread.getLooper());
            }
            Message message =
                    this.workerHandler.obtainMessage(-791613427);
            FilterRequest filterRequest = new FilterRequest();
            filterRequest.constraint = charSequence != null ? charSequence.toString() : null;
            filterRequest.listener = filterListener;
            int requestId = this.requestCounter++;
            filterRequest.requestId = requestId;
            this.latestRequestId = requestId;
            // The listener is told only on a change from another state, so repeated calls while
            // active report ACTIVE once.
            if (this.state != Constants2.ACTIVE) {
                this.state = Constants2.ACTIVE;
                if (filterListener != null) {
                    filterListener.onStateChanged(Constants2.ACTIVE);
                }
            }
            message.obj = filterRequest;
            // Drops any request still waiting and any pending idle quit, so only the newest text
            // is filtered and the thread is kept for it.
            this.workerHandler.removeMessages(-791613427);
            this.workerHandler.removeMessages(-559038737);
            this.workerHandler.sendMessageDelayed(message, 0);

        }
    }

    public final Integer getState() {
        return this.state;
    }

    /**
     * No issued id equals -1, so after this call no result moves the state back to IDLE.
     */
    public final void invalidateRequest() {
        this.latestRequestId = -1;
    }

    /**
     * Hook called on the worker thread after the result message has been posted; the default does
     * nothing.
     */
    public void onPublishResults(CharSequence charSequence,
                                 FilterResults filterResults) {
    }

    public abstract void publishResults(CharSequence charSequence,
                                        FilterResults filterResults);

    public abstract FilterResults performFiltering(CharSequence charSequence);
}
