package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

import java.util.Map;

/**
 * Logs what the user does on the app details screen, with the app's package, id and the screen's
 * tracking parameters.
 */
public final class AppDetailsLogger {
    public final DeprecatedAnalyticsLogger analyticsLogger;

    public AppDetailsLogger(DeprecatedAnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static AppDetailsLogger getInstance(InjectorLike injector) {
        return new AppDetailsLogger((DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, injector));
    }

    public void logEvent(String name, String packageName, String appId, Map params) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.addParam("package_name", packageName);
        event.addParam("app_id", appId);
        for (Object entry : params.entrySet()) {
            event.setParam(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
        }
        analyticsLogger.reportEvent(event);
    }
}
