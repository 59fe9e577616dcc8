package app.components;

/**
 * Makes client events that are reported through the app's analytics logger.
 */
public class BaseAnalyticsLogger {
    public final AnalyticsLoggerProvider provider;

    public BaseAnalyticsLogger(AnalyticsLoggerProvider provider) {
        this.provider = provider;
    }

    /**
     * A new event under name; it is logged only when shouldLog is true.
     */
    public AnalyticsEvent2 createEvent(String name, boolean shouldLog) {
        return new AnalyticsEvent2(this.provider, name, shouldLog);
    }
}
