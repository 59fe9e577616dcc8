package app.components;

import com.facebook.location.upsell.BaseLocationUpsellActivity;

/**
 * Hands the answer given in a location upsell's dialog fragment back to its activity, which
 * reports it and finishes.
 */
public class FragmentCallbacks {
    private final BaseLocationUpsellActivity activity;

    public FragmentCallbacks(BaseLocationUpsellActivity activity) {
        this.activity = activity;
    }

    public void onResult(boolean accepted) {
        this.activity.onUpsellResult(accepted);
    }
}
