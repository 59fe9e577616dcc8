package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.Map;

/**
 * Reports how the user picked invitees for an event (the session's counts) to analytics.
 */
public final class InviteSelectionLogger {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public InviteSelectionLogger(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector);
    }

    public void logSelection(String eventId, Map<String, String> summary) {
        Map<String, String> extras = new java.util.LinkedHashMap<>(summary);
        extras.put("event_id", String.valueOf(eventId));
        analyticsLogger.log("event_invite_selection", "event_invite", extras);
    }
}
