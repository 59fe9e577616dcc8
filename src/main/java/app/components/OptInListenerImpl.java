package app.components;

import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * Logs the outcome of the screen's opt-in changes into its funnel; a refused change is undone on
 * the switch.
 */
public final class OptInListenerImpl implements OptInListener {
    public final TopFansFollowerOptInActivity activity;

    public OptInListenerImpl(TopFansFollowerOptInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean optedIn) {
        activity.logger.logEvent(optedIn ? "opt_in_succeeded" : "opt_out_succeeded");
    }

    @Override
    public void onFailure(Throwable error) {
        activity.logger.logEvent("opt_in_change_failed");
        // The switch goes back to the stored answer without sending it again; the content follows
        // once the change's own animation (at most 55 + 150 ms) has ended, so that it ends last.
        OptInToggle toggle = (OptInToggle) activity.findViewById(R.id.opt_in_switch);
        if (toggle.isChecked() != activity.optInMutator.optedIn) {
            toggle.setOnCheckedChangeListener(null);
            toggle.toggle();
            toggle.setOnCheckedChangeListener(new ToggleCheckedListener(activity));
            toggle.postDelayed(() -> TopFansFollowerOptInActivity.animateToggle(activity, toggle.isChecked()), 205L);
        }
    }
}
