package app.components;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Gives the map view the app's main-thread scheduler (binding 34303): its UI tasks and delayed
 * tasks run there.
 */
public final class ExecutorProviders {
    private ExecutorProviders() {
    }

    public static ScheduledExecutorService getExecutor(InjectorLike injector) {
        return (ScheduledExecutorService) ServiceLocator.getInstance(34303, injector);
    }
}
