package app.components;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Chains work onto futures: the result of a future passed through a function on an executor.
 */
public final class FutureChainer {
    private FutureChainer() {
    }

    /** An AsyncTransform's result is the future it returns, once that is done. */
    public static ListenableFuture transform(ListenableFuture future, Function function, Executor executor) {
        if (function instanceof AsyncTransform) {
            return Futures.transformAsync(future, (AsyncTransform) function, executor);
        }
        return Futures.transform(future, function, executor);
    }

    public static ListenableFuture chain(ListenableFuture future, Function function, Executor executor) {
        return transform(future, function, executor);
    }
}
