package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * One structured event being filled in: its name and fields. log reports it through the app's
 * analytics logger.
 */
public class LogEvent2 {
    public final AnalyticsEvent event;
    private final DeprecatedAnalyticsLogger logger;

    public LogEvent2(String name, DeprecatedAnalyticsLogger logger) {
        this.event = new AnalyticsEvent(name);
        this.logger = logger;
    }

    public void log() {
        this.logger.reportEvent(this.event);
    }
}
