package app.components;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs keyed requests: a new request under a key cancels the one still pending under it, and each
 * request's callback is told on the main thread, unless the request was cancelled.
 */
public class TasksManager {
    private final Map<String, ListenableFuture> pending = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public synchronized <V> void submit(final String key, final ListenableFuture<V> future, final FutureCallback<? super V> callback) {
        ListenableFuture previous = this.pending.put(key, future);
        if (previous != null) {
            previous.cancel(false);
        }
        Futures.addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                if (done(key, future)) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (done(key, future)) {
                    callback.onFailure(error);
                }
            }
        }, this.mainHandler::post);
    }

    /**
     * Drops the finished request; false when it was cancelled.
     */
    private synchronized boolean done(String key, ListenableFuture future) {
        if (this.pending.get(key) == future) {
            this.pending.remove(key);
        }
        return !future.isCancelled();
    }
}
