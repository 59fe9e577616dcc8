package app.components;

/**
 * Hands out the app's analytics logger (binding 34155).
 */
public final class AnalyticsLoggerProvider {
    public final AnalyticsLogger logger = new AnalyticsLogger();

    public AnalyticsLogger get() {
        return this.logger;
    }
}
