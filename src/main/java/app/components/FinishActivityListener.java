/*
 * Closes the hosting activity when the game is closed: both the back-press and the dismiss
 * callback finish the activity held by the host fragment.
 */
package app.components;

import com.facebook.base.activity.FbFragmentActivity;

public final class FinishActivityListener implements GameCloseListener {
    public final GameFragment host;

    public FinishActivityListener(final GameFragment host) {
        this.host = host;
    }

    @Override
    public final void onBackPressed() {
        final ActivityHolder activityHolder = this.host.activityHolder;
        // Without an activity holder there is nothing to finish, so the call does nothing.
        if (activityHolder != null) {
            ((FbFragmentActivity) activityHolder.activity).finish();
        }
    }

    @Override
    public final void onDismissed() {
        final ActivityHolder activityHolder = this.host.activityHolder;
        if (activityHolder != null) {
            ((FbFragmentActivity) activityHolder.activity).finish();
        }
    }
}
