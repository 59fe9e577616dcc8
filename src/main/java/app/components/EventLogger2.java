/*
 * Looks up the analytics logger once for each instance and reports each named event through it.
 */
package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs a named interaction event with no parameters (binding 34186).
 */
public class EventLogger2 {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public EventLogger2(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector);
    }

    public void logEvent(String name) {
        // Each call builds a fresh event that carries only the name.
        analyticsLogger.reportEvent(new AnalyticsEvent(name));
    }
}
