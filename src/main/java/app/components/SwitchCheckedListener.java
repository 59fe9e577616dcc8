package app.components;

import android.widget.CompoundButton;

import com.facebook.groups.widget.preferenceview.SwitchWithDescriptionView;

/**
 * Passes a switch row's change to the row's SwitchListener, when it has one.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchWithDescriptionView view;

    public SwitchCheckedListener(SwitchWithDescriptionView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.view.switchListener != null) {
            this.view.switchListener.onSwitchChanged(this.view, checked);
        }
    }
}
