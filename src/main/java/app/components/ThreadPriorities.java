package app.components;

import android.os.Process;

/**
 * Priorities of the app's worker threads.
 */
public final class ThreadPriorities {
    public static final Integer NORMAL = Process.THREAD_PRIORITY_DEFAULT;

    private ThreadPriorities() {
    }
}
