package app.components;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.inject.APAProviderShape0S0000000;

/*
 * SurveyRequest: one attempt to trigger and display a survey for a given
 * integration point. Holds the caller context, the survey builder, the
 * loggers and the eligibility checker used by the fetch.
 */
public final class SurveyRequest {
    // when set, a dead or non-Activity context falls back to the top Activity
    public boolean isActivityContext = false;

    // holds the start time of this request, taken when this request is created
    public long mStartTime;

    private Context context;

    public ScopedProvider funnelLoggerHolder;
    public String integrationPointId;
    public String surveyKey;
    public final GraphQlExecutor graphQlExecutor;
    public final Clock clock;
    public final SurveyEligibilityChecker eligibilityChecker;
    public AnalyticsParams2 contextDataCollector;
    public SurveyBuilder surveyBuilder;
    public final SurveyLoggerSession loggerSession;
    public final SurveyStateLogger stateLogger;
    public final CounterLogger counterLogger;
    public final APAProviderShape0S0000000 apaProvider;

    // Services come from the injector; mStartTime is taken when the request is created.
    public SurveyRequest(InjectorContext injectorContext, String IPId, AnalyticsParams2 contextDataCollector, SurveyBuilder surveyBuilder, String surveyKey, Context context) {
        this.funnelLoggerHolder = new ScopedProvider(2, injectorContext);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injectorContext);
        this.eligibilityChecker = SurveyEligibilityChecker.getInstance(injectorContext);
        this.apaProvider = new APAProviderShape0S0000000(injectorContext, 2104);
        this.clock = ClockProvider.get();
        this.loggerSession = new SurveyLoggerSession(injectorContext);
        this.stateLogger = new SurveyStateLogger(injectorContext);
        this.counterLogger = CounterLogger.getInstance(injectorContext);
        this.integrationPointId = IPId;
        this.contextDataCollector = contextDataCollector;
        this.surveyBuilder = surveyBuilder;
        this.surveyKey = surveyKey;
        this.context = context;
        // Time spent before the fetch runs counts toward the fetch threshold.
        this.mStartTime = this.clock.now();
    }

    // Returns the caller's context, or the top Activity when that context is
    // not a live Activity and the fallback is enabled.
    public Context getContext(boolean reportIfDead) {
        Context context = this.context;
        // With the fallback on and no top Activity, the original context is returned without any
        // report.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (this.isActivityContext) {
                Activity activity = ((ActivityStackManager) ServiceLocator.getServiceById(8844, this.funnelLoggerHolder)).A02();
                if (activity != null) {
                    return activity;
                }
            } else if (reportIfDead) {
                ((ErrorReporter2) ServiceLocator.getServiceById(9850, this.funnelLoggerHolder)).reportError("survey_platform_launch_on_dead_context", "trying to launch a survey on a context that is either not an Activity or dead");
            }
        }
        return this.context;
    }

    public AnalyticsParams2 getContextDataCollector() {
        return this.contextDataCollector;
    }

    public SurveyBuilder getSurveyBuilder() {
        return this.surveyBuilder;
    }

    /**
     * Ends the session and funnel events on the calling thread. Cleanup is posted to the main
     * thread, so this may be called from a background thread.
     */
    public static void finish(SurveyRequest surveyRequest) {
        surveyRequest.loggerSession.logger.endEvent(SurveyLoggerSession.SURVEY_SESSION);
        ((SurveyFunnelLogger) ServiceLocator.getService(1, 49330, surveyRequest.funnelLoggerHolder)).funnelLogger.endEvent(SurveyFunnelLogger.SURVEY_FUNNEL);
        new Handler(Looper.getMainLooper()).post(new SurveyCleanupTask(surveyRequest));
    }
}
