/*
 * Static pass-throughs to Guava's Futures: each method hands its arguments unchanged to the
 * Futures method of the same name and returns its result, so timing, executors and failure
 * handling are Guava's.
 */
package app.components;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs a callback on an executor when a future ends.
 */
public final class FutureUtil {
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static ListenableFuture immediateFuture(Object value) {
        // The future is done from the start, so callbacks added to it later run at once.
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture immediateFailedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    /**
     * The future's value, waiting for it uninterruptibly; a failure is thrown unchecked.
     */
    public static Object getUnchecked(Future future) {
        return Futures.getUnchecked(future);
    }

    public static ListenableFuture transform(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, function, executor);
    }

    public static ListenableFuture allAsList(ListenableFuture[] futures) {
        // The combined future lists the values in array order and fails once any input fails.
        return Futures.allAsList(futures);
    }
}
