package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Logs the page creation flow's analytics events (binding id 24777): what the user saw or tapped
 * on which screen, with the flow's referrer and the page it concerns.
 */
public class AnalyticsLogger4 {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public AnalyticsLogger4(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    public static AnalyticsLogger4 get(InjectorLike injector) {
        return ServiceLocator.getServiceById(24777, injector);
    }

    public static AnalyticsEvent buildEvent(String eventName, String screen, String referrer, String ref, String status, String pageId) {
        return new AnalyticsEvent(eventName).putString("screen", screen).putString("referrer", referrer).putString("ref", ref).putString("status", status).putString("page_id", pageId);
    }

    public void logEvent(AnalyticsEvent event) {
        this.analyticsLogger.reportEvent(event);
    }
}
