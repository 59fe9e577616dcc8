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
        startEvent(target);
        logEvent(target, "funnel_start");
    }

    /** An action the user took, logged as an event of the funnel. */
    default void logAction(LoggingTarget target, String action) {
        logEvent(target, action);
    }

    void startEvent(LoggingTarget target);

    /** Tags the running funnel. */
    void setParam(LoggingTarget target, String tag);

    /**
     * One run of a funnel, told apart from other runs by its instance id: the funnel that the
     * session methods below log into.
     */
    default LoggingTarget session(LoggingTarget target, long instanceId) {
        return new LoggingTarget(target.name + ":" + instanceId);
    }

    default void startSession(LoggingTarget target, long instanceId) {
        startEvent(session(target, instanceId));
    }

    default void endSession(LoggingTarget target, long instanceId) {
        endEvent(session(target, instanceId));
    }

    default void logStep(LoggingTarget target, long instanceId, String step) {
        logEvent(session(target, instanceId), step);
    }

    /** Tags the session's funnel. */
    default void logDismiss(LoggingTarget target, long instanceId, String tag) {
        setParam(session(target, instanceId), tag);
    }

    default void logEvent(LoggingTarget target, long instanceId, String action, String tag, AnalyticsParams data) {
        logEventWithData(session(target, instanceId), action, tag, data);
    }

    /** Same as logEvent; the session is not batched here either. */
    default void logEventDirect(LoggingTarget target, long instanceId, String action, String tag, AnalyticsParams data) {
        logEventWithData(session(target, instanceId), action, tag, data);
    }

    default void logMetric(LoggingTarget target, long instanceId, String action, String value) {
        logEventWithData(session(target, instanceId), action, value, null);
    }

    /** Appends an action to a funnel. */
    default void appendAction(LoggingTarget funnel, String action) {
        logEvent(funnel, action);
    }
}
