/*
 * Turns funnel calls into analytics events sent through the application's
 * DeprecatedAnalyticsLogger. A flow opens with funnel_start, advances with funnel_step, is tagged
 * with funnel_tag and closes with funnel_end, and each event carries the flow object. The
 * EventLogger methods forward to the Object-based methods, except logEventWithData, which builds
 * its own step event with a tag and data. No state is kept, so nothing here checks that a flow was
 * started before its steps.
 */
package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * The app's funnel logger (binding id 41737, one per app): records the steps a user passes
 * through in a flow.
 */
public class FlowLogger implements EventLogger {
    private final DeprecatedAnalyticsLogger analyticsLogger;

    public FlowLogger(InjectorLike injector) {
        // Fetched from the application injector by id 34198, not from the scope that was passed
        // in.
        this.analyticsLogger = (DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198);
    }

    public void logStep(Object flow, String step) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_step").putObject("flow", flow).putString("step", step));
    }

    @Override
    public void logEvent(LoggingTarget target, String action) {
        logStep(target, action);
    }

    @Override
    public void logEventWithData(LoggingTarget target, String action, String tag, AnalyticsParams data) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_step").putObject("flow", target).putString("step", action)
                .putString("tag", tag).putObject("data", data));
    }

    @Override
    public void endEvent(LoggingTarget target) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_end").putObject("flow", target));
    }

    @Override
    public void startEvent(LoggingTarget target) {
        startFlow(target);
    }

    @Override
    public void setParam(LoggingTarget target, String tag) {
        addFlowTag(target, tag);
    }

    public void startFlow(Object flow) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_start").putObject("flow", flow));
    }

    public void addFlowTag(Object flow, String tag) {
        this.analyticsLogger.reportEvent(new AnalyticsEvent("funnel_tag").putObject("flow", flow).putString("tag", tag));
    }

    public void appendFlowAction(Object flow, String action) {
        logStep(flow, action);
    }
}
