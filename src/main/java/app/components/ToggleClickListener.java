/*
 * Lets a tap anywhere on an opt-in row log a row click and then flip that row's toggle.
 */
package app.components;

import android.view.View;

import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * A tap anywhere on the toggle row flips its switch.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final TopFansFollowerOptInActivity activity;
    public final OptInRowView row;
    public final OptInToggle toggle;

    public ToggleClickListener(TopFansFollowerOptInActivity activity, OptInRowView row, OptInToggle toggle) {
        this.activity = activity;
        this.row = row;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        // The row click is logged before the toggle flips, so it comes ahead of anything the flip
        // itself logs.
        activity.logger.logEvent("click_toggle_row");
        toggle.toggle();
    }
}
