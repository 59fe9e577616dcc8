/*
 * Singleton that pairs the survey funnel analytics logger with the shared eligibility checker, so
 * callers can test whether a point is in surveyStates before starting the funnel.
 */
package app.components;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class SurveyFunnelLogger {
    public static final LoggingTarget SURVEY_FUNNEL = ActivityEvent.SURVEY_FUNNEL_EVENT;
    public static volatile SurveyFunnelLogger instance;
    public final AnalyticsLogger funnelLogger;
    public final SurveyEligibilityChecker checker;

    public SurveyFunnelLogger(InjectorContext context) {
        this.funnelLogger = FunnelLoggerImpl.A01(context);
        this.checker = SurveyEligibilityChecker.getInstance(context);
    }
}
