/*
 * Returns FlowLogger binding 41737 from the service locator instead of constructing a new logger.
 */
package app.components;

/**
 * Looks up the app's FlowLogger.
 */
public final class FlowLoggerProvider {
    private FlowLoggerProvider() {
    }

    public static FlowLogger getInstance(InjectorLike injector) {
        return ServiceLocator.getServiceById(41737, injector);
    }
}
