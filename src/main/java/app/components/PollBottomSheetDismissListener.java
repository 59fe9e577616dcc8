/*
 * When a poll sheet is dismissed, clears the manager's currentPollId and runs the supplied
 * runnable. If no runnable was supplied, currentPollId keeps its value.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollBottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPollBottomSheetSessionManager manager;
    /**
     * May be null, which also skips clearing the manager's poll id.
     */
    public final Runnable onDismissRunnable;

    public PollBottomSheetDismissListener(
            VideoPollBottomSheetSessionManager manager,
            Runnable onDismissRunnable) {
        this.manager = manager;
        this.onDismissRunnable = onDismissRunnable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissRunnable != null) {
            manager.currentPollId = null;
            onDismissRunnable.run();
        }
    }
}
