package app.components;

/**
 * A one-time tip (NUX) the app may show at a trigger.
 */
public final class NuxInterstitial {
    public final String interstitialId;

    public NuxInterstitial(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }
}
