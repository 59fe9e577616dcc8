package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * The app's funnel logger (binding id 41737, one per app): records the steps a user passes
 * through in a flow.
 */
public class FlowLogger implements EventLogger {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public FlowLogger(InjectorLike injector) {
        this.analyticsLogger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    public void logStep(Object flow, String step) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_step").putObject("flow", flow).putString("step", step));
    }

    @Override
    public void logEvent(LoggingTarget target, String action) {
        logStep(target, action);
    }
}
