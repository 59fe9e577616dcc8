package app.components;

import java.util.concurrent.Executor;

/**
 * The checkout's template state: the value store its status goes to and the executor that runs
 * the updates.
 */
public final class PurchaseExecutorHolder {
    public final Executor executor;
    public final ValueStore params;

    public PurchaseExecutorHolder(Executor executor, ValueStore params) {
        this.executor = executor;
        this.params = params;
    }
}
