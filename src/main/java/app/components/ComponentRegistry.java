package app.components;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Decides which one-time tip (NUX) a trigger shows (one per app). Each trigger action has one tip,
 * named after the action, offered until it was marked shown.
 */
public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private final ImpressionTracker impressionTracker = new ImpressionTracker();

    public static synchronized ComponentRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    /**
     * The tip of trigger as an instance of cls, or null when it was shown or is of another class.
     */
    public Object getInterstitialController(InterstitialTrigger trigger, Class cls) {
        String id = trigger.action.name().toLowerCase() + "_nux";
        if (impressionTracker.wasShown(id) || !cls.isAssignableFrom(NuxInterstitial.class)) {
            return null;
        }
        return new NuxInterstitial(id);
    }

    public ImpressionTracker getImpressionTracker() {
        return impressionTracker;
    }
}
