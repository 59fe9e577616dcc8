/*
 * Runs on the UI executor after a successful initialize. It queries inventory for both lists
 * carried by the callback and passes a SessionFetchListener that reaches the callback through this
 * runnable.
 */
package app.components;

public final class SessionFetchRunnable implements Runnable {
    public final SessionFetchCallback callback;

    public SessionFetchRunnable(SessionFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionFetchCallback fetchCallback = this.callback;
        fetchCallback.session.queryInventory(true, fetchCallback.purchaseItems, fetchCallback.fallbackItems,
                new SessionFetchListener(this));
    }
}
