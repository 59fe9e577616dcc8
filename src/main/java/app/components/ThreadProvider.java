package app.components;

import android.os.HandlerThread;

/**
 * One shared background thread with a Looper, started on first use.
 */
public final class ThreadProvider {
    private static HandlerThread thread;

    private ThreadProvider() {
    }

    public static synchronized HandlerThread getThread() {
        if (thread == null) {
            thread = new HandlerThread("ThreadProvider");
            thread.start();
        }
        return thread;
    }
}
