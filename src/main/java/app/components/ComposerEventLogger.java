/*
 * Wraps each composer event and its session id in one analytics event named composer_event and
 * reports it through a logger taken from the application injector at construction.
 */
package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs the events of a picking session under its session id.
 */
public final class ComposerEventLogger {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public ComposerEventLogger(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    /**
     * Builds a new logger on every call.
     */
    public static ComposerEventLogger getInstance(InjectorLike injector) {
        return new ComposerEventLogger(injector);
    }

    public void logEvent(Object event, String sessionId) {
        analyticsLogger.reportEvent(new AnalyticsEvent("composer_event").putObject("event", event).putString("session_id", sessionId));
    }
}
