package app.components;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work of the capture (a photo save) off the main thread, then hands itself to its callback
 * on the main thread; a failed call counts as the result false.
 */
public final class CameraTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Callable callable;
    public final TaskCallback callback;
    private volatile Object result;

    public CameraTask(Callable callable, TaskCallback callback) {
        this.callable = callable;
        this.callback = callback;
    }

    public void start() {
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        try {
            this.result = this.callable.call();
        } catch (Exception e) {
            this.result = false;
        }
        ThreadUtils.runOnMainThread(() -> this.callback.onCameraTaskResult(this));
    }

    public Object getResult() {
        return this.result;
    }
}
