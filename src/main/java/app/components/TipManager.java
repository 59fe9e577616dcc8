package app.components;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Gives the tip a trigger offers, from the app's tip registry (binding 34262); null when it offers
 * none of this kind or it was shown.
 */
public final class TipManager {
    private final ComponentRegistry registry;

    public TipManager(InjectorLike injector) {
        this.registry = ComponentRegistry.getInstance(injector);
    }

    public TipController getController(InterstitialTrigger trigger) {
        return (TipController) this.registry.getInterstitialController(trigger, TipController.class);
    }
}
