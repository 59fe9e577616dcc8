package app.components;

/**
 * Logs an action into a funnel.
 */
public interface EventLogger {
    void logEvent(LoggingTarget target, String action);

    /** An action with a tag and data. */
    void logEventWithData(LoggingTarget target, String action, String tag, AnalyticsParams data);

    void endEvent(LoggingTarget target);

    /** Opens the funnel: its first event. */
    default void startFunnel(LoggingTarget target) {
        logEvent(target, "funnel_start");
    }

    /** An action the user took, logged as an event of the funnel. */
    default void logAction(LoggingTarget target, String action) {
        logEvent(target, action);
    }
}
