package app.components;

/**
 * Runs the task installed in it (the bucketed notifications' change listener) when asked.
 */
public final class TaskRunner {
    public Runnable task;

    public static TaskRunner getInstance(InjectorLike injector) {
        return new TaskRunner();
    }

    public synchronized void run() {
        if (this.task != null) {
            this.task.run();
        }
    }
}
