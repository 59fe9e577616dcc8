package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread (binding 24946): execute and schedule post them in order.
 */
public class AsyncTaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable task) {
        handler.post(task);
    }

    public void schedule(Runnable task) {
        handler.post(task);
    }
}
