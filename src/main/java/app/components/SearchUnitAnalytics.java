/*
 * A single logger for the search unit, created lazily from the application injector's analytics
 * logger. Each reported event carries the current formId, sessionId and linkFooter, so callers set
 * those fields before logging.
 */
package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.Map;

/**
 * The search unit's logger, one per app: events and param maps go to the analytics logger with
 * the current form's id, session id and footer; sink keeps the funnel's last activity.
 */
public final class SearchUnitAnalytics {
    /**
     * Volatile so that the double-checked locking in get sees a fully built instance.
     */
    private static volatile SearchUnitAnalytics instance;
    private final DeprecatedAnalyticsLogger logger;
    public final ActivitySink sink;
    public String formId;
    public String sessionId;
    public String linkFooter;

    private SearchUnitAnalytics(DeprecatedAnalyticsLogger logger) {
        this.logger = logger;
        this.sink = new ActivitySink(logger);
    }

    /**
     * Only the first call's injector decides which logger is used. Later calls return the same
     * instance whatever injector they pass.
     */
    public static SearchUnitAnalytics get(InjectorLike injector) {
        if (instance == null) {
            synchronized (SearchUnitAnalytics.class) {
                if (instance == null) {
                    instance = new SearchUnitAnalytics(AnalyticsLoggerProvider.get(injector.getApplicationInjector()).logger);
                }
            }
        }
        return instance;
    }

    /**
     * The three fields are read at call time and may still be null if they were never set.
     */
    private AnalyticsEvent event(String name) {
        return new AnalyticsEvent(name).putString("form_id", this.formId).putString("session_id", this.sessionId)
                .putString("footer", this.linkFooter);
    }

    public void logEvent(String name) {
        this.logger.reportEvent(event(name));
    }

    /**
     * Sent as a single "search_unit" event: the base fields go in first, then each entry of the
     * map in its iteration order.
     */
    public void logParams(Map<String, String> params) {
        AnalyticsEvent event = event("search_unit");
        for (Map.Entry<String, String> param : params.entrySet()) {
            event.putString(param.getKey(), param.getValue());
        }
        this.logger.reportEvent(event);
    }
}
