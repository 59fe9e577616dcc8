package app.components;

/**
 * The states an interstitial can be in for its trigger.
 */
public final class InterstitialStates {
    public static final Integer INELIGIBLE = 0;
    public static final Integer ELIGIBLE = 1;

    private InterstitialStates() {
    }
}
