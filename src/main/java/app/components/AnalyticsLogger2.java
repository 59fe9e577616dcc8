package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Starts structured events. Every event is logged: there is no sampling here.
 */
public class AnalyticsLogger2 {
    private final DeprecatedAnalyticsLogger logger;

    public AnalyticsLogger2(DeprecatedAnalyticsLogger logger) {
        this.logger = logger;
    }

    public LogEvent2 createEvent(String name) {
        return new LogEvent2(name, this.logger);
    }
}
