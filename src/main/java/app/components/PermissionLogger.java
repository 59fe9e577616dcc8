package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Reports the outcome of a runtime permission request for one permission: Constants2.ORDINAL_1
 * for granted, Constants2.ORDINAL_2 for denied.
 */
public class PermissionLogger {
    private final InjectorContext injector;

    public PermissionLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public void logResult(Integer outcome, String permission, String source) {
        AnalyticsEvent event = new AnalyticsEvent("runtime_permission_result");
        event.addParam("outcome", outcome == Constants2.ORDINAL_1 ? "granted" : "denied");
        event.addParam("permission", permission);
        event.addParam("source", source);
        ((DeprecatedAnalyticsLogger) ServiceLocator.getService(0, 34198, this.injector)).reportEvent(event);
    }
}
