package app.components;

/**
 * How a survey is shown: whether the user can back out of it.
 */
public final class SurveyConfig {
    public final boolean cancelable;

    public SurveyConfig(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
