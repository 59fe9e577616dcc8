package app.components;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared executors: a background pool, a scheduler and the main thread, made once by
 * init (or on first use); DIRECT runs a task at once on the calling thread.
 */
public final class ExecutorProvider {
    public static final Executor DIRECT = DirectExecutor.INSTANCE;
    private static ExecutorService background;
    private static ScheduledExecutorService scheduler;
    private static Executor mainThread;

    private ExecutorProvider() {
    }

    public static synchronized void init(InjectorLike injector) {
        if (background == null) {
            background = Executors.newCachedThreadPool();
            scheduler = Executors.newSingleThreadScheduledExecutor();
            mainThread = new Handler(Looper.getMainLooper())::post;
        }
    }

    public static synchronized ExecutorService create(InjectorLike injector) {
        init(injector);
        return background;
    }

    public static ExecutorService get(InjectorLike injector) {
        return create(injector);
    }

    public static ExecutorService getBackgroundExecutor(InjectorLike injector) {
        return create(injector);
    }

    /** The background pool, handing back listenable futures. */
    public static ExecutorLifecycle getExecutor(InjectorLike injector) {
        return new ExecutorLifecycle(create(injector));
    }

    /**
     * The main thread as an executor service (binding 34310): the list loaders' footer and their
     * fetch callbacks change adapters, which only the UI thread may do.
     */
    public static ExecutorService getExecutorService(InjectorLike injector) {
        return (ExecutorService) ServiceLocator.getService(0, 34310, injector);
    }

    public static synchronized ScheduledExecutorService getScheduledExecutor(InjectorLike injector) {
        init(injector);
        return scheduler;
    }

    public static synchronized Executor getUiExecutor(InjectorLike injector) {
        init(injector);
        return mainThread;
    }
}
