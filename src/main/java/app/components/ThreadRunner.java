package app.components;

/**
 * Posts work to a thread's queue: UI work runs on the main thread, after the work queued before it.
 */
public final class ThreadRunner {
    private ThreadRunner() {
    }

    public static void post(ThreadQueues queue, Runnable runnable) {
        MainThreadHandler.handler.post(runnable);
    }
}
