package app.components;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The pending result of one GraphQL request; the executor completes it.
 */
public class GraphQlFuture<V> extends AbstractFuture<V> {
    public boolean setResult(V value) {
        return set(value);
    }

    public boolean setFailure(Throwable error) {
        return setException(error);
    }
}
