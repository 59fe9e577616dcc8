package app.components;

import android.util.Log;

/**
 * Logs funnels: a funnel (a LoggingTarget) starts, gathers tags and actions, and ends. The runs are
 * kept in funnels, by the target's name; actions on a funnel that is not running are dropped.
 */
public class AnalyticsLogger {
    public final FunnelLogger funnels = new FunnelLogger();
    /**
     * Where client events go; null for a logger that only keeps funnels.
     */
    private final AnalyticsLoggerProvider provider;

    public AnalyticsLogger() {
        this(null);
    }

    public AnalyticsLogger(AnalyticsLoggerProvider provider) {
        this.provider = provider;
    }

    /**
     * Reports a client event through the provider's analytics logger; one made without a provider
     * logs it.
     */
    public void log(AnalyticsEvent event) {
        if (this.provider != null) {
            this.provider.logger.reportEvent(event);
        } else {
            Log.i("analytics", event.toString());
        }
    }

    public void startEvent(LoggingTarget target) {
        this.funnels.startFlow(target.name);
    }

    public void logEvent(LoggingTarget target, String action) {
        this.funnels.logAction(target.name, action, null, null);
    }

    public void logEventWithData(LoggingTarget target, String action, String tag, AnalyticsParams data) {
        this.funnels.logAction(target.name, action, tag, data);
    }

    public void setParam(LoggingTarget target, String tag) {
        this.funnels.addTag(target.name, tag);
    }

    public void endEvent(LoggingTarget target) {
        this.funnels.endFlow(target.name);
    }

    /**
     * Logs a one-off event, named by its number in the app's hidden event table (a placeholder
     * built from the number), with its params.
     */
    public static void log(AnalyticsLogger logger, Integer event, AnalyticsParams params) {
        Log.i("analytics", "AnalyticsLogger_" + event + " " + params);
    }
}
