package app.components;

/**
 * Holds the app's interstitial manager.
 */
public final class InterstitialController {
    private static final InterstitialController INSTANCE = new InterstitialController();
    public final InterstitialManager interstitialManager = new InterstitialManager();

    public static InterstitialController getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public InterstitialManager getInterstitialManager() {
        return this.interstitialManager;
    }
}
