package app.components;

/**
 * What the caller asking for a survey wants of it once fetched.
 */
public final class SurveyBuilder {
    private final SurveyConfig config;

    public SurveyBuilder(SurveyConfig config) {
        this.config = config;
    }

    public SurveyConfig getConfig() {
        return this.config;
    }
}
