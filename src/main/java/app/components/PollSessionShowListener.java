/*
 * Each time a poll sheet is shown, increments a per-session show count kept under sessionKey in
 * the shared PollViewState counts map. It then runs the optional show runnable.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollSessionShowListener implements DialogInterface.OnShowListener {
    public final VideoPollBottomSheetSessionManager manager;
    public final String sessionKey;
    public final Runnable onShowRunnable;

    public PollSessionShowListener(VideoPollBottomSheetSessionManager manager, String sessionKey, Runnable onShowRunnable) {
        this.manager = manager;
        this.sessionKey = sessionKey;
        this.onShowRunnable = onShowRunnable;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        PollViewState sessionCounters =
                ((PollViewState) ServiceLocator.getInstance(2, 9832, manager.injector));
        Integer count = ((Integer) ((LoggingMap) sessionCounters.counts).get(sessionKey));
        // A key seen for the first time starts at 1. For example, three shows of the same
        // sessionKey leave its count at 3.
        if (count == null) {
            ((LoggingMap) sessionCounters.counts).put(sessionKey, 1);
        } else {
            ((LoggingMap) sessionCounters.counts).put(sessionKey, count + 1);
        }

        if (onShowRunnable != null) {
            onShowRunnable.run();
        }
    }
}
