package app.components;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs network requests under a tag (binding 33028), so that every request of a tag still in
 * flight can be cancelled at once.
 */
public class TaskTagManager {
    private final ListMultimap<String, Future> tasks = ArrayListMultimap.create();

    public void execute(String tag, Callable<ListenableFuture> request, FutureCallback callback) {
        ListenableFuture future;
        try {
            future = request.call();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        synchronized (this) {
            this.tasks.put(tag, future);
        }
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    }

    public synchronized void cancel(String tag) {
        for (Future future : this.tasks.removeAll(tag)) {
            future.cancel(true);
        }
    }
}
