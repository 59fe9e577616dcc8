package app.components;

import java.util.concurrent.ExecutorService;

/**
 * Gives screens the main thread as an executor service (binding id 34310), where results that
 * change views are handled.
 */
public final class ExecutorModule {
    private ExecutorModule() {
    }

    public static ExecutorService getExecutorService(InjectorLike injector) {
        return ServiceLocator.getServiceById(34310, injector);
    }
}
