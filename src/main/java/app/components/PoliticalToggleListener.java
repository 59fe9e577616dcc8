package app.components;

import android.widget.CompoundButton;

/**
 * Marks the boost as a political ad or not as the toggle is switched.
 */
public class PoliticalToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final BoostAccountComponent component;

    public PoliticalToggleListener(BoostAccountComponent component) {
        this.component = component;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        BoostAccountComponent.setPoliticalAd(this.component, checked);
    }
}
