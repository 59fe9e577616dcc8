package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last activity put for each funnel and reports it when the funnel is flushed.
 */
public final class ActivitySink {
    private final DeprecatedAnalyticsLogger logger;
    public final Map<String, String> pending = new HashMap<>();

    public ActivitySink(DeprecatedAnalyticsLogger logger) {
        this.logger = logger;
    }

    public synchronized void put(LoggingTarget target, String activity) {
        this.pending.put(target.name, activity);
    }

    /** Reports the funnel's last activity, if one is pending. */
    public synchronized void flush(LoggingTarget target) {
        String activity = this.pending.remove(target.name);
        if (activity != null) {
            this.logger.reportEvent(new AnalyticsEvent(target.name).putString("activity", activity));
        }
    }
}
