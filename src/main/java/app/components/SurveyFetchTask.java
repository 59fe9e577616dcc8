/*
 * Runs one SurveyRequest end to end on the calling thread. It decides eligibility, queries the
 * survey endpoint with the collected context data and waits for the result. It then checks the
 * returned model and, if the whole attempt finished within the checker's threshold, records
 * impression state and posts a SurveyShowTask to the main looper. Each failing branch calls
 * SurveyRequest.finish, which ends the session and funnel events and posts cleanup, and returns
 * false. The per-point fetch time and the global impression time written here are what the
 * cooldown checks read on later requests.
 */
package app.components;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// Callable that checks survey eligibility, fetches the survey and posts it
// for display when the user is eligible.
public final class SurveyFetchTask implements Callable {
    public final SurveyRequest request;

    public SurveyFetchTask(SurveyRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        SurveyRequest survey = this.request;
        survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "processing_fetch_request");
        // The lookup is cast to SurveyFunnelLogger; its funnel is started only for integration
        // points present in the checker's surveyStates map.
        SurveyFunnelLogger surveyFunnelLogger = (SurveyFunnelLogger) ServiceLocator.getService(1, 49330, survey.funnelLoggerHolder);
        String iPID = survey.integrationPointId;
        if (surveyFunnelLogger.checker.surveyStates.containsKey(iPID)) {
            surveyFunnelLogger.funnelLogger.startEvent(SurveyFunnelLogger.SURVEY_FUNNEL);
        }

        SurveyEligibilityChecker eligibilityChecker = survey.eligibilityChecker;
        String IPID = survey.integrationPointId;
        String surveyKey = survey.surveyKey;
        boolean isEligible;
        // Points present in surveyStates skip every check below and are eligible outright.
        if (!eligibilityChecker.surveyStates.containsKey(IPID)) {
            // The force-eligible preference is read only when preferences.BZa() returns true; when
            // set, it overrides holdout, whitelist and cooldown.
            boolean forced = eligibilityChecker.preferences.BZa()
                    && eligibilityChecker.preferences.Arb(SurveyPrefKeys.FORCE_ELIGIBLE, false);
            if (forced) {
                isEligible = true;
            } else if (eligibilityChecker.isInTessaHoldout()) {
                isEligible = false;
            } else if (eligibilityChecker.whiteListedIds.contains(IPID)) {
                isEligible = true;
            } else {
                SurveyStateLogger stateLogger = eligibilityChecker.stateLogger;
                // Tracking starts for this point when a config flag enables it for all points, or
                // when the point appears in a comma-separated config list.
                boolean trackAll = ((MobileConfigManager) stateLogger.qeProvider).isEnabled(282776351803142L);
                boolean tracked = Iterables.asSet(((MobileConfigManager) stateLogger.qeProvider).getString(845726305288353L).split(",")).contains(IPID)
                        || trackAll;
                if (tracked) {
                    stateLogger.funnelLogger.startEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL);
                    stateLogger.funnelLogger.setParam(SurveyStateLogger.SURVEY_STATE_FUNNEL, IPID);
                    stateLogger.funnelLogger.setParam(SurveyStateLogger.SURVEY_STATE_FUNNEL, StringUtil.concat("p-", surveyKey));
                }
                // The key path is SURVEY_COOL_DOWN, then IPID, then surveyKey; it is the same key
                // written after a successful fetch below.
                PrefKey cooldownKey = (PrefKey) ((PrefKey) ((ConfigKeyBuilder) SurveyEligibilityChecker.SURVEY_COOL_DOWN).child(IPID)).child(surveyKey);
                // Cooldown end = stored fetch time + configured duration * 1000; e.g. 1,000,000
                // stored and 60 configured gives 1,060,000, so any now below that is in cooldown.
                // The double is cast to long before multiplying, so a fraction is dropped, and an
                // absent key reads as 0.
                long cooldownEnd = eligibilityChecker.preferences.B8p(cooldownKey, 0L)
                        + (long) ((MobileConfigManager) eligibilityChecker.qeProvider).getDouble(1127196987293770L) * 1000L;
                boolean inCooldown = eligibilityChecker.clock.now() < cooldownEnd;
                // These two calls run whether or not tracking was started above.
                stateLogger.funnelLogger.logEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL, inCooldown ? "ip_in_cooldown" : "ip_not_in_cooldown");
                stateLogger.funnelLogger.endEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL);
                // hasSeenSurvey returns true while the global impression cooldown is still
                // running, and logs the blackout, so eligibility needs both the per-point and the
                // global cooldown to be over.
                isEligible = !inCooldown && !eligibilityChecker.hasSeenSurvey();
            }
        } else {
            isEligible = true;
        }

        // Ineligible requests end here, before any network call.
        if (!isEligible) {
            SurveyRequest.finish(survey);
            return false;
        }

        // ImmutableMap.copyOf takes a snapshot, so later changes to the collector don't affect
        // this request.
        ImmutableMap contextParameters = ImmutableMap.copyOf(survey.contextDataCollector.params);
        ArrayList contextData = new ArrayList<>();
        Iterator iterator = contextParameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // One input object is built per context entry, carrying its key and its value.
            GraphQlCallInput element = new GQLCallInputCInputShape0S0000000(341);
            element.A0A("context_key", (String) entry.getKey());
            String value = (String) entry.getValue();
            element.A0A(CallConfiguration.$const$string(234), value);
            contextData.add(element);
        }
        GraphQlExecutor graphQlExecutor = survey.graphQlExecutor;
        GraphQlQueryString query = new GQSQStringShape0S0000000_0(999);
        query.setString("integration_point_id", survey.integrationPointId);
        query.setList("survey_context_data", ImmutableList.copyOf(contextData));
        query.setString("version_number", "2_0_0");
        GraphQLRequest2 graphQlRequest = GraphQLRequest2.create(query);
        // Points in surveyStates are fetched at high priority and all others at low priority.
        graphQlRequest.setPriority(survey.eligibilityChecker.surveyStates.containsKey(survey.integrationPointId)
                ? RequestPriority2.HIGH_PRIORITY : RequestPriority2.LOW_PRIORITY);
        // configuredLimit comes from config, with -1 when the config value is unset.
        graphQlRequest.setLimit(survey.eligibilityChecker.configuredLimit);
        graphQlRequest.setIdentifier(survey.integrationPointId);
        GraphQlFuture future = graphQlExecutor.execute(graphQlRequest);
        survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "fetch_request_started");

        GraphQLResult response;
        try {
            // Waits on the calling thread until the query completes or fails.
            response = (GraphQLResult) future.get();
        } catch (InterruptedException | CancellationException e) {
            survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "failed_fetch_from_tessa");
            SurveyRequest.finish(survey);
            return false;
        } catch (ExecutionException executionException) {
            int category;
            // The bad-request counter and the exception log fire when the cause is not a
            // TigonErrorException, or when it is one with category 3, 4 or 5; other categories
            // only log the session event below.
            if (!(executionException.getCause() instanceof TigonErrorException)
                    || (category = ((TigonErrorException) executionException.getCause()).tigonError.mCategory) == 3
                    || category == 4 || category == 5) {
                survey.counterLogger.increment("remix_net_tessa_eligibility_bad_request");
                Logger3.logException("Survey Remix: ", executionException, "%s %s: Fetching survey integration point: %s failed",
                        new Object[]{"Survey Remix: ", "RemixNativeIntegrationOperation", survey.integrationPointId});
            }
            survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "failed_fetch_from_tessa");
            SurveyRequest.finish(survey);
            return false;
        }

        // Remember when this integration point and survey were last fetched.
        SurveyEligibilityChecker fetchChecker = survey.eligibilityChecker;
        // Written as soon as the fetch succeeds, before the response is checked, and read back by
        // the cooldown check above on later requests.
        PrefKey fetchKey = (PrefKey) ((PrefKey) ((ConfigKeyBuilder) SurveyEligibilityChecker.SURVEY_COOL_DOWN).child(survey.integrationPointId)).child(survey.surveyKey);
        PreferencesEditor fetchEditor = fetchChecker.preferences.edit();
        fetchEditor.putLong(fetchKey, fetchChecker.clock.now());
        fetchEditor.commit();

        Object data;
        GSTModelShape1S0000000 queryResult;
        GSTModelShape1S0000000 surveyModel;
        // Any null along this chain leaves surveyModel null, which the next block treats as a
        // failed trigger.
        if (response != null && (data = ((BaseResult) (Object) response).value) != null
                && (queryResult = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) data)
                .A5N(3386882, GSTModelShape1S0000000.class, 1510421945)) != null) {
            surveyModel = queryResult.A9t(1523);
        } else {
            surveyModel = null;
        }

        GSTModelShape1S0000000 surveyFlowHolder;
        boolean valid;
        // A usable model needs child 1521 holding child 1522, and child 221; 221 is checked first,
        // so a model lacking both reports only the config error.
        if (surveyModel != null && (surveyFlowHolder = surveyModel.A9t(1521)) != null) {
            if (surveyModel.A9t(221) == null) {
                Logger3.logError("Survey Remix: ", "%s %s: integration point id: %s is missing Config Object. Please fix.",
                        new Object[]{"Survey Remix: ", "RemixNativeIntegrationOperation", survey.integrationPointId});
                valid = false;
            } else if (surveyFlowHolder.A9t(1522) != null) {
                valid = true;
            } else {
                Logger3.logError("Survey Remix: ", "%s %s: integration point id: %s is missing SurveyFlow Object. Please fix.",
                        new Object[]{"Survey Remix: ", "RemixNativeIntegrationOperation", survey.integrationPointId});
                valid = false;
            }
        } else {
            ((SurveyFunnelLogger) ServiceLocator.getService(1, 49330, survey.funnelLoggerHolder)).funnelLogger
                    .logEvent(SurveyFunnelLogger.SURVEY_FUNNEL, "survey_triggered_failed");
            valid = false;
        }

        // All three invalid cases log user_not_eligible to both the session and the state funnel
        // before finishing.
        if (!valid) {
            survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "user_not_eligible");
            SurveyStateLogger surveyStateLogger = survey.stateLogger;
            surveyStateLogger.funnelLogger.logEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL, "user_not_eligible");
            surveyStateLogger.funnelLogger.endEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL);
            SurveyRequest.finish(survey);
            return false;
        }

        // Elapsed time since the request was created is compared with the threshold cast to long,
        // times 1000; e.g. threshold 2.5 truncates to 2 and allows up to 2000, so an elapsed 2001
        // falls through to request_took_too_long.
        if (survey.clock.now() - survey.mStartTime <= (long) survey.eligibilityChecker.threshold * 1000L) {
            ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, survey.funnelLoggerHolder)).markerStart(20774913);
            ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, survey.funnelLoggerHolder)).markerPoint(20774913, "Survey Fetched");
            // The state funnel is marked eligible only on this timely path.
            SurveyStateLogger surveyStateLogger = survey.stateLogger;
            surveyStateLogger.funnelLogger.logEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL, "user_eligible");
            surveyStateLogger.funnelLogger.endEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL);

            SurveyLoggerSession sessionLogger = survey.loggerSession;
            // Both ids are read with the same field accessor; the flow id is set on the session
            // before the config id.
            String configId = surveyModel.A9t(221).AA9(242);
            String flowId = surveyModel.A9t(1521).AA9(242);
            sessionLogger.logger.setParam(SurveyLoggerSession.SURVEY_SESSION, flowId);
            sessionLogger.logger.setParam(SurveyLoggerSession.SURVEY_SESSION, configId);
            sessionLogger.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "fetched_survey_from_tessa");

            SurveyEligibilityChecker impressionChecker = survey.eligibilityChecker;
            long now = impressionChecker.clock.now();
            PreferencesEditor impressionEditor = impressionChecker.preferences.edit();
            // hasSeenSurvey compares against this timestamp on later requests, so showing one
            // survey opens the global cooldown.
            impressionEditor.putLong(SurveyEligibilityChecker.LAST_INVITATION_IMPRESSION_TS, now);
            impressionEditor.commit();

            // Keep the three most recent integration point ids, newest first.
            SurveyEligibilityChecker recentChecker = survey.eligibilityChecker;
            PrefKey recentKey = SurveyPrefKeys.RECENT_INTEGRATION_POINTS;
            String integrationPointId = survey.integrationPointId;
            FbSharedPreferences preferences = recentChecker.preferences;
            List recentIds = null;
            String storedIds = preferences.BLl(recentKey, null);
            if (storedIds != null) {
                recentIds = new ArrayList<>(Arrays.asList(storedIds.split(",")));
            }
            if (recentIds == null) {
                recentIds = new ArrayList<>();
            }
            // Removing first keeps each id once; e.g. stored a,b,c with b gives b,a,c, and with d
            // gives d,a,b,c, then the oldest entry is dropped to leave d,a,b.
            recentIds.remove(integrationPointId);
            recentIds.add(0, integrationPointId);
            if (recentIds.size() > 3) {
                // Only one entry is dropped, which holds the cap of three because each call adds
                // at most one id.
                recentIds.remove(3);
            }
            PreferencesEditor recentEditor = recentChecker.preferences.edit();
            recentEditor.putString(recentKey, TextUtils.join(",", recentIds));
            recentEditor.commit();

            APAProviderShape0S0000000 apaProvider = survey.apaProvider;
            String managerIPID = survey.integrationPointId;
            AnalyticsParams2 contextDataCollector = survey.contextDataCollector;
            SurveyConfig surveyConfig = survey.surveyBuilder.getConfig();
            // The manager is built from the fetched model, the request's context collector and the
            // builder's config.
            SurveyManager surveyManager = new SurveyManager(apaProvider, managerIPID, surveyModel, contextDataCollector, surveyConfig, true);
            surveyModel.A9t(1521).AA9(321);
            GSTModelShape1S0000000 surveyFlow = surveyManager.model.A9t(1522);
            if (surveyFlow != null) {
                surveyFlow.AA7(476).size();
            }
            ((QuickPerformanceLogger) ServiceLocator.getService(0, 41705, survey.funnelLoggerHolder))
                    .markerPoint(20774913, "Survey Manager Initialized");
            survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "survey_ready_to_be_shown");
            survey.loggerSession.logger.endEvent(SurveyLoggerSession.SURVEY_SESSION);
            ((SurveyFunnelLogger) ServiceLocator.getService(1, 49330, survey.funnelLoggerHolder)).funnelLogger
                    .logEvent(SurveyFunnelLogger.SURVEY_FUNNEL, "survey_triggered");
            ((SurveyFunnelLogger) ServiceLocator.getService(1, 49330, survey.funnelLoggerHolder)).funnelLogger
                    .endEvent(SurveyFunnelLogger.SURVEY_FUNNEL);
            // SurveyShowTask runs later on the main thread; unlike every false return, this path
            // does not call SurveyRequest.finish.
            new Handler(Looper.getMainLooper()).post(new SurveyShowTask(survey, surveyManager));
            return true;
        }

        // A slow but valid fetch still leaves the fetch timestamp written above, so the point
        // enters cooldown even though no survey is shown.
        survey.loggerSession.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "request_took_too_long");
        SurveyRequest.finish(survey);
        return false;
    }
}
