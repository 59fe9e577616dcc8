package app.components;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Keeps a screen's running background tasks by key: each task's callback runs on the main thread
 * when it ends, and cancelAll cancels whatever still runs when the screen goes away (cancel(key)
 * the task of one key, as binding 33028's callers cancel a tagged request). A new task under a key
 * in use cancels the older one.
 */
public class AsyncDraftSaver {
    private final Map<String, ListenableFuture> tasks = new HashMap<>();
    private final Executor mainThread = new Handler(Looper.getMainLooper())::post;

    public static AsyncDraftSaver create(InjectorLike injector) {
        return new AsyncDraftSaver();
    }

    public static AsyncDraftSaver get(InjectorLike injector) {
        return create(injector);
    }

    public static AsyncDraftSaver getInstance(InjectorLike injector) {
        return create(injector);
    }

    public void addTask(final String key, final ListenableFuture future, final FutureCallback callback) {
        ListenableFuture previous;
        synchronized (this) {
            previous = this.tasks.put(key, future);
        }
        if (previous != null) {
            previous.cancel(true);
        }
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (finished(key, future)) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (finished(key, future)) {
                    callback.onFailure(t);
                }
            }
        }, this.mainThread);
    }

    public void track(String key, ListenableFuture future, FutureCallback callback) {
        addTask(key, future, callback);
    }

    public void submit(String key, ListenableFuture future, FutureCallback callback) {
        addTask(key, future, callback);
    }

    /** Runs the task under the name of an enum key. */
    public void submit(Enum key, ListenableFuture future, FutureCallback callback) {
        addTask(key.name(), future, callback);
    }

    public void startTask(String key, ListenableFuture future, FutureCallback callback) {
        addTask(key, future, callback);
    }

    /**
     * Starts the task that the callable starts (it returns the task's future) under the key.
     */
    public void startTask(String key, Callable<ListenableFuture> starter, FutureCallback callback) {
        ListenableFuture future;
        try {
            future = starter.call();
        } catch (Exception e) {
            future = Futures.immediateFailedFuture(e);
        }
        addTask(key, future, callback);
    }

    public void addTask(String key, Callable<ListenableFuture> starter, FutureCallback callback) {
        startTask(key, starter, callback);
    }

    public void schedule(String key, Callable<ListenableFuture> starter, FutureCallback callback) {
        startTask(key, starter, callback);
    }

    public void execute(String key, Callable<ListenableFuture> starter, FutureCallback callback) {
        startTask(key, starter, callback);
    }

    /**
     * True while any task runs.
     */
    public synchronized boolean isLoading() {
        return !this.tasks.isEmpty();
    }

    public void cancel() {
        cancelAll();
    }

    /**
     * Cancels the task running under key, if any; its callback does not run.
     */
    public void cancel(String key) {
        ListenableFuture task;
        synchronized (this) {
            task = this.tasks.remove(key);
        }
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Forgets the task; false when it was cancelled or replaced, whose callback then does not run.
     */
    private synchronized boolean finished(String key, ListenableFuture future) {
        if (this.tasks.get(key) != future) {
            return false;
        }
        this.tasks.remove(key);
        return !future.isCancelled();
    }

    /**
     * Cancels every task still running and forgets them.
     */
    public void cancelAll() {
        Map<String, ListenableFuture> running;
        synchronized (this) {
            running = new HashMap<>(this.tasks);
            this.tasks.clear();
        }
        for (ListenableFuture task : running.values()) {
            task.cancel(true);
        }
    }
}
