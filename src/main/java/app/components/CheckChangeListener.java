/*
 * Copies each checkbox state change into the UserInfoField currently bound to the holder, so the
 * form data follows the user's taps.
 */
package app.components;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UserInfoViewHolder holder;

    public CheckChangeListener(final UserInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        this.holder.field.checked = checked;
    }
}
