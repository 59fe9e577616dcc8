package app.components;

/**
 * The survey platform's preference keys: a switch that makes every integration point eligible, and
 * the ids of the integration points that most recently showed a survey (comma-separated, newest
 * first).
 */
public final class SurveyPrefKeys {
    public static final PrefKey FORCE_ELIGIBLE = PrefsRoot.root.extend("survey_platform/force_eligible");
    public static final PrefKey RECENT_INTEGRATION_POINTS = PrefsRoot.root.extend("survey_platform/recent_integration_points");

    private SurveyPrefKeys() {
    }
}
