/*
 * Deduplicates fetches by key, with the multimap of waiters also recording which keys have a task
 * in flight. fetch registers the caller and starts the task only for the first waiter of a key.
 * When that task's future settles, waiters drains the key under the lock, and each waiter not
 * already completed gets the outcome. Because the key is removed at that point, a later fetch of
 * the same key starts a new task.
 */
package app.components;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * One download per key: the first fetch of a key runs its task on the executor, and every
 * callback waiting on the key (multimap) gets the result. A waiter that is completed before the
 * result (a copy was found meanwhile) gets nothing.
 */
public final class MultimapHolder {
    /**
     * A callback waiting on a key.
     */
    private static final class Waiter implements CompletionCallback {
        final FutureCallback callback;
        /**
         * Set by onComplete or by the first take. Once it is set, the waiter never receives a
         * result.
         */
        boolean done;

        Waiter(FutureCallback callback) {
            this.callback = callback;
        }

        @Override
        public synchronized void onComplete() {
            done = true;
        }

        /**
         * Claims the waiter for delivery. It returns true only on the first call, and only if
         * onComplete has not run, so each callback is invoked at most once.
         */
        synchronized boolean take() {
            boolean waiting = !done;
            done = true;
            return waiting;
        }
    }

    public final ListMultimap multimap = ArrayListMultimap.create();
    private final ExecutorService executor;

    public MultimapHolder(ExecutorService executor) {
        this.executor = executor;
    }

    public void fetch(final String key, final Callable task, FutureCallback callback) {
        synchronized (this) {
            // This is checked before the put. If the key already has waiters, a task for it is in
            // flight, and this caller only joins the list.
            boolean running = multimap.containsKey(key);
            multimap.put(key, new Waiter(callback));
            if (running) {
                return;
            }
        }
        // Runs outside the lock. task.call runs on the executor and must return a
        // ListenableFuture. An exception it throws fails the future and reaches onFailure.
        ListenableFuture result = Futures.submitAsync(() -> (ListenableFuture) task.call(), executor);
        // Because of directExecutor, these handlers run on whichever thread settles the future.
        Futures.addCallback(result, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                for (Waiter waiter : waiters(key)) {
                    waiter.callback.onSuccess(value);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                for (Waiter waiter : waiters(key)) {
                    waiter.callback.onFailure(error);
                }
            }
        }, MoreExecutors.directExecutor());
    }

    /**
     * removeAll under the lock empties the key, so fetches that arrive afterwards start fresh. The
     * callbacks are invoked by the caller after the lock is released.
     */
    private List<Waiter> waiters(String key) {
        List<Waiter> waiting = new ArrayList<>();
        synchronized (this) {
            for (Object waiter : multimap.removeAll(key)) {
                if (((Waiter) waiter).take()) {
                    waiting.add((Waiter) waiter);
                }
            }
        }
        return waiting;
    }
}
