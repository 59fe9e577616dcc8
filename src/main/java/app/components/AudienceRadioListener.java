/*
 * Forwards every checked-change event from any RadioGroup to the stored controller, without
 * reading which group fired or which button id is now checked.
 */
package app.components;

import android.widget.RadioGroup;

// Fires onSelectionChanged when the checked radio button changes
public final class AudienceRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final AudienceController audienceController;

    public AudienceRadioListener(AudienceController controller) {
        this.audienceController = controller;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        audienceController.onSelectionChanged();
    }
}
