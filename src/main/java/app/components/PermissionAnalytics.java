package app.components;

import android.app.Activity;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Reports what happened in a runtime permission flow (a result or a dialog impression) for one
 * permission, with the activity it happened in.
 */
public class PermissionAnalytics {
    private final InjectorContext injector;

    public PermissionAnalytics(InjectorContext injector) {
        this.injector = injector;
    }

    public void logEvent(String event, String surface, String permission, Activity activity) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("runtime_permission");
        analyticsEvent.addParam("event", event);
        analyticsEvent.addParam("surface", surface);
        analyticsEvent.addParam("permission", permission);
        analyticsEvent.addParam("activity", activity == null ? null : activity.getClass().getName());
        ((DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, this.injector)).reportEvent(analyticsEvent);
    }
}
