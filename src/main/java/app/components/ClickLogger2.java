package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs clicks on ads: the event goes out with the ad it belongs to and the link that was opened.
 */
public class ClickLogger2 {
    private final DeprecatedAnalyticsLogger logger;

    public ClickLogger2(DeprecatedAnalyticsLogger logger) {
        this.logger = logger;
    }

    public static ClickLogger2 get(InjectorLike injector) {
        return new ClickLogger2((DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198));
    }

    public void logWithLink(LogContext logContext, AnalyticsEvent event, String link) {
        event.setParam("ad_id", logContext.adId);
        event.setParam("link", link);
        this.logger.reportEvent(event);
    }

    /**
     * Marks an interaction (a call, an app link) with the ad; the ad services that take these marks
     * are not in this app (see AdEventMarker), so it goes nowhere.
     */
    public static void logInteraction(LogContext logContext) {
    }

    public void logClick(LogContext logContext, AttachmentEvent event) {
        logWithLink(logContext, event, event.link);
    }
}
