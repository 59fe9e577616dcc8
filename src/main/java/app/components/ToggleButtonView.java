package app.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The private sharing toggle that shows whether the profile is locked: the label says the state,
 * the toggle offers the opposite action.
 */
public class ToggleButtonView extends PrivateSharingToggleView {
    public boolean status;

    public ToggleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(boolean locked) {
        this.status = locked;
        this.label.setText(locked ? R.string.private_sharing_locked : R.string.private_sharing_unlocked);
        this.toggle.setText(locked ? R.string.private_sharing_unlock_action : R.string.private_sharing_lock_action);
        this.toggle.setActivated(locked);
    }
}
