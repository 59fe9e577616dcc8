package app.components;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A connection to an installed-app device still being made.
 */
public final class PendingConnection {
    private final ListenableFuture future;

    public PendingConnection(ListenableFuture future) {
        this.future = future;
    }

    public ListenableFuture getFuture() {
        return future;
    }
}
