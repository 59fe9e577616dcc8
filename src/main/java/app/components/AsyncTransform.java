package app.components;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of a future chain that answers with a future of its own (FutureChainer waits for it).
 */
public interface AsyncTransform extends Function<Object, Object>, AsyncFunction<Object, Object> {
    @Override
    ListenableFuture apply(Object input);
}
