package app.components;

/**
 * The steps of a capture flow, logged by their mName.
 */
public enum CaptureStep {
    INITIAL("initial"),
    ONBOARDING("onboarding");

    public final String mName;

    CaptureStep(String mName) {
        this.mName = mName;
    }
}
