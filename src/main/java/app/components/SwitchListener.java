package app.components;

import com.facebook.groups.widget.preferenceview.SwitchWithDescriptionView;

/**
 * Told when a switch row is turned on or off.
 */
public interface SwitchListener {
    void onSwitchChanged(SwitchWithDescriptionView view, boolean checked);
}
