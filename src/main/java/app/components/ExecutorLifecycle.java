/*
 * Wraps an executor service so its submitted tasks return listenable futures; each call is
 * forwarded to one decorator built around the given executor.
 */
package app.components;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * A background executor whose submitted tasks hand back listenable futures.
 */
public class ExecutorLifecycle extends ForwardingListeningExecutorService {
    private final ListeningExecutorService delegate;

    public ExecutorLifecycle(ExecutorService executor) {
        // Shutdown and tasks reach the executor that was passed in.
        this.delegate = MoreExecutors.listeningDecorator(executor);
    }

    @Override
    protected ListeningExecutorService delegate() {
        // Every forwarded call goes through here, so this returns the same decorator each time.
        return this.delegate;
    }
}
