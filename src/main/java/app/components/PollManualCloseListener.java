/*
 * Logs poll_manually_closed with the poll id when the poll dialog is cancelled, as by back or an
 * outside touch. The other logged fields are null.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class PollManualCloseListener implements DialogInterface.OnCancelListener {
    public final VideoPollContext pollContext;
    public final VideoPollBottomSheetSessionManager manager;

    public PollManualCloseListener(
            VideoPollBottomSheetSessionManager manager,
            VideoPollContext pollContext) {
        this.manager = manager;
        this.pollContext = pollContext;
    }

    /**
     * pollContext must be non-null, since its pollId is read here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ((VideoPollLogger) ServiceLocator.getInstance(5, 26776, manager.injector)).logEvent(
                "poll_manually_closed",
                null,
                null,
                pollContext.pollId,
                null);
    }
}
