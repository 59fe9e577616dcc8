package app.components;

/**
 * Logs an action into a funnel.
 */
public interface EventLogger {
    void logEvent(LoggingTarget target, String action);
}
