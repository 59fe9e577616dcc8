package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/*
 * SurveyEligibilityChecker: decides whether a survey integration point may
 * be shown, using a whitelist and limits from mobile config, the holdout
 * flag and the impression timestamp kept in preferences.
 */
@Singleton
public final class SurveyEligibilityChecker {
    // integration point ids listed in mobile config
    public final Set whiteListedIds;
    /**
     * Read once from config. hasSeenSurvey compares it, without scaling, to the difference of two
     * clock readings.
     */
    private long impressionCooldown;
    // time limit for the survey fetch, in seconds
    public double threshold;
    // integration point ids that are always eligible and fetched at high priority
    public final Map surveyStates;

    // holds global time for last invitation, used to enforce a global cooldown between surveys
    public static final PrefKey LAST_INVITATION_IMPRESSION_TS = (PrefKey) PrefsRoot.SURVEY_PLATFORM.child("survey_platform/last_invitation_impression_ts");
    // root key for the last fetch time of each integration point and survey
    public static final PrefKey SURVEY_COOL_DOWN = (PrefKey) PrefsRoot.SURVEY_PLATFORM.child("survey_platform/survey_cool_down");

    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile SurveyEligibilityChecker instance;
    public final GatekeeperStore2 qeProvider;
    public final FbSharedPreferences preferences;
    public final Clock clock = ClockProvider.get();
    private final SurveyLoggerSession sessionLogger;
    public final SurveyStateLogger stateLogger;
    public int configuredLimit;

    private SurveyEligibilityChecker(InjectorContext context) {
        InjectorContext context2 = context;
        this.whiteListedIds = new HashSet();
        this.surveyStates = new HashMap();
        this.qeProvider = MobileConfigModule.getPrimaryManager(context2);
        this.preferences = PrefsFactory.getInstance(context2);
        this.sessionLogger = new SurveyLoggerSession(context2);
        this.stateLogger = new SurveyStateLogger(context2);
        // Config values are read once at construction, so later config changes do not reach this
        // singleton.
        this.whiteListedIds.addAll(Arrays.asList(((MobileConfigManager) this.qeProvider).getString(845722010845344L).split(",")));
        this.impressionCooldown = (long) ((MobileConfigManager) this.qeProvider).getDouble(1127196987359307L);
        this.threshold = ((MobileConfigManager) this.qeProvider).getDouble(1127196987490380L);
        // -1 when the limit is not configured. It is passed as-is to the request limit.
        this.configuredLimit = ((MobileConfigManager) this.qeProvider).getInt(564247034004134L, -1);
    }

    /**
     * Built once from the application injector under the class lock. When enter returns null,
     * nothing is built and the current value, possibly null, is returned.
     */
    public static final SurveyEligibilityChecker getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (SurveyEligibilityChecker.class) {
                SingletonScope scope = SingletonScope.enter(instance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new SurveyEligibilityChecker(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    public boolean isWhiteListed(String IPID) {
        return this.whiteListedIds.contains(IPID);
    }

    /**
     * Returns true when an impression is stored and no more than impressionCooldown has passed
     * since it. That case is logged as blackout and ends the state funnel. With no stored
     * impression it returns false.
     */
    public boolean hasSeenSurvey() {
        boolean hasSeen;
        long lastInvitationImpressionTimeStamp = this.preferences.B8p(LAST_INVITATION_IMPRESSION_TS, 0L);
        if (lastInvitationImpressionTimeStamp != 0L) {
            long currentTimeStamp = this.clock.now();
            hasSeen = currentTimeStamp - lastInvitationImpressionTimeStamp > this.impressionCooldown;
        } else {
            hasSeen = true;
        }

        if (!hasSeen) {
            this.sessionLogger.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "user_client_cooldown");
            this.stateLogger.funnelLogger.logEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL, "user_in_blackout");
            this.stateLogger.funnelLogger.endEvent(SurveyStateLogger.SURVEY_STATE_FUNNEL);
        }
        return !hasSeen;
    }

    /**
     * Logs user_in_holdout on every call that finds the flag on.
     */
    public boolean isInTessaHoldout() {
        boolean isInHoldout = ((MobileConfigManager) this.qeProvider).isEnabled(282772057032452L);
        if (isInHoldout) {
            this.sessionLogger.logger.logEvent(SurveyLoggerSession.SURVEY_SESSION, "user_in_holdout");
        }
        return isInHoldout;
    }
}
