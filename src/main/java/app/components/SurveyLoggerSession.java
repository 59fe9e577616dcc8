package app.components;

import com.facebook.funnellogger.FunnelLoggerImpl;

/**
 * Logs one survey session as a funnel, started when the session is made.
 */
public final class SurveyLoggerSession {
    public static final LoggingTarget SURVEY_SESSION = new LoggingTarget("survey_session");
    public final AnalyticsLogger logger;

    public SurveyLoggerSession(InjectorLike injector) {
        this.logger = FunnelLoggerImpl.A01(injector);
        this.logger.startEvent(SURVEY_SESSION);
    }
}
