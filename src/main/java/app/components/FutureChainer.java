package app.components;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Chains work onto futures.
 */
public final class FutureChainer {
    private FutureChainer() {
    }

    /**
     * A future of function's answer to future's value, run on executor; a failure passes through.
     */
    public static ListenableFuture chain(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, function, executor);
    }
}
