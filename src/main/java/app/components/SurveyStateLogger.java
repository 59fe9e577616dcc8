/*
 * Holds the funnel logger for the survey state funnel and the config manager that decides whether
 * an integration point's state is tracked.
 */
package app.components;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class SurveyStateLogger {
    public static final LoggingTarget SURVEY_STATE_FUNNEL = ActivityEvent.SURVEY_STATE_EVENT;
    public final AnalyticsLogger funnelLogger;
    public final GatekeeperStore2 qeProvider;

    public SurveyStateLogger(InjectorContext context) {
        this.funnelLogger = FunnelLoggerImpl.A01(context);
        this.qeProvider = MobileConfigModule.getPrimaryManager(context);
    }
}
