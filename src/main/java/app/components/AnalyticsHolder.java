package app.components;

/**
 * Keeps the application injector that analytics loggers are resolved from.
 */
public class AnalyticsHolder {
    public final InjectorLike injector;

    public AnalyticsHolder(InjectorLike injector) {
        this.injector = injector;
    }
}
