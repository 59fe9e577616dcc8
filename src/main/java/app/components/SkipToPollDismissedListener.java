/*
 * Logs a skip-to-poll dismissal when the sheet is cancelled. With fromSkip set, the funnel logger
 * records SKIP_TO_POLL_DISMISSED; otherwise the simple funnel logger records
 * skip_to_poll_user_dimissed.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class SkipToPollDismissedListener implements DialogInterface.OnCancelListener {
    /**
     * Read only when the cancel happens, so the logged id is whatever the player holds at that
     * moment.
     */
    public final RichVideoPlayer videoPlayer;
    public final VideoPollBottomSheetSessionManager manager;
    public final boolean fromSkip;

    public SkipToPollDismissedListener(
            VideoPollBottomSheetSessionManager manager,
            RichVideoPlayer videoPlayer,
            boolean fromSkip) {
        this.manager = manager;
        this.videoPlayer = videoPlayer;
        this.fromSkip = fromSkip;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Both loggers key on the video id, so without one only an error report is sent.
        if (videoPlayer.getVideoId() == null) {
            ErrorReporter2 reporter = ((ErrorReporter2) ServiceLocator.getInstance(3, 9850, manager.injector));
            reporter.report(
                    "VIDEO_POLLS",
                    "onCancellation cannot be reported because no valid video id exists");
            return;
        }

        // fromSkip is fixed at construction, so one listener always writes to the same logger.
        if (fromSkip) {
            FunnelLogger funnelLogger = ((FunnelLogger) ServiceLocator.getInstance(6, 9141, manager.injector));
            funnelLogger.log(
                    videoPlayer.getVideoId(),
                    "SKIP_TO_POLL_DISMISSED",
                    false);
        } else {
            SimpleFunnelLogger logger = (
                    (SimpleFunnelLogger) ServiceLocator.getInstance(4, 9140, manager.injector));
            logger.log(videoPlayer.getVideoId(), "skip_to_poll_user_dimissed");
        }
    }
}
