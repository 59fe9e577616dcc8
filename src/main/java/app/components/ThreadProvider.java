package app.components;

import android.os.HandlerThread;

/**
 * One shared background thread with a Looper, started on first use.
 */
public final class ThreadProvider {
    private static HandlerThread thread;

    public ThreadProvider() {
    }

    public static synchronized HandlerThread getThread() {
        if (thread == null) {
            thread = new HandlerThread("ThreadProvider");
            thread.start();
        }
        return thread;
    }

    /**
     * A new, not yet started thread with a Looper, named name and running at priority.
     */
    public HandlerThread createHandlerThread(String name, Integer priority) {
        return new HandlerThread(name, priority);
    }
}
