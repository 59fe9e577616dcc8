package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The interstitials offered to the user, by trigger, and their states: an offered one is eligible
 * until its action is taken.
 */
public final class InterstitialManager {
    public final Map<String, UpsellInterstitial> interstitials = new HashMap<>();
    public final Map<String, Integer> states = new HashMap<>();

    public void offer(UpsellInterstitial interstitial) {
        this.interstitials.put(UpsellInterstitial.TRIGGER, interstitial);
        this.states.put(UpsellInterstitial.TRIGGER, InterstitialStates.ELIGIBLE);
    }

    public Object getInterstitialForTrigger(String trigger, Class cls) {
        return cls.cast(this.interstitials.get(trigger));
    }

    public Integer getState(String trigger) {
        Integer state = this.states.get(trigger);
        return state == null ? InterstitialStates.INELIGIBLE : state;
    }

    /** The user took the promotion's action: it is no longer offered. */
    public void notifyAction(String promotionId) {
        for (Map.Entry<String, UpsellInterstitial> entry : this.interstitials.entrySet()) {
            if (entry.getValue().promotionId.equals(promotionId)) {
                this.states.put(entry.getKey(), InterstitialStates.INELIGIBLE);
            }
        }
    }
}
