package app.components;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The executors the performance logger posts work to: events go to mainExecutor, delayed retries
 * to scheduledExecutor.
 */
public final class ExecutorBundle {
    public final Executor mainExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorBundle(Executor mainExecutor, ScheduledExecutorService scheduledExecutor) {
        this.mainExecutor = mainExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
