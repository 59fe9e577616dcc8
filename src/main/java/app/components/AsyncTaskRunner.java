package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the instant games' tasks later, on the main looper, never inside the caller's call
 * (binding 24946).
 */
public class AsyncTaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable task) {
        this.handler.post(task);
    }
}
