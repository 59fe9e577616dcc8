/*
 * Handles the opt-in switch changing: it logs the new choice, animates the options card to match,
 * and sends the choice for the page through the activity's mutator.
 */
package app.components;

import android.widget.CompoundButton;

import com.facebook.topfans.TopFansFollowerOptInActivity;
import com.facebook.topfans.TopFansFollowerOptInMutator;

/**
 * When the opt-in switch changes: opens or closes the options card and sends the new choice.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TopFansFollowerOptInActivity activity;

    public ToggleCheckedListener(TopFansFollowerOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.logger.logEvent(checked ? "opt_in" : "opt_out");
        TopFansFollowerOptInActivity.animateToggle(activity, checked);
        TopFansFollowerOptInMutator mutator = activity.optInMutator;
        // The activity's listener is set on the mutator before each send, so this send reports
        // back to the activity.
        mutator.listener = activity.optInListener;
        mutator.setOptIn(activity.pageId, checked);
    }
}
