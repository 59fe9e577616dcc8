package app.components;

/**
 * Logs an action into a funnel.
 */
public interface EventLogger {
    void logEvent(LoggingTarget target, String action);

    /** An action with a tag and data. */
    void logEventWithData(LoggingTarget target, String action, String tag, AnalyticsParams data);

    void endEvent(LoggingTarget target);

    /** An action the user took, logged as an event of the funnel. */
    default void logAction(LoggingTarget target, String action) {
        logEvent(target, action);
    }

    /** Appends an action to a funnel. */
    default void appendAction(LoggingTarget funnel, String action) {
        logEvent(funnel, action);
    }
}
