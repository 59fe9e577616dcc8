package app.components;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Gives the tip a trigger offers, from the app's tip registry (binding 34262); null when it offers
 * none of this kind or it was shown.
 */
public final class InterstitialManager {
    private final ComponentRegistry registry;

    public InterstitialManager(InjectorLike injector) {
        this.registry = ComponentRegistry.getInstance(injector);
    }

    public InterstitialController getController(InterstitialTrigger trigger) {
        return (InterstitialController) this.registry.getInterstitialController(trigger, InterstitialController.class);
    }
}
