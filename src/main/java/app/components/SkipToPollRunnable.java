/*
 * Jumps playback to a poll and opens it. The current sheet is closed, the player seeks to the
 * poll's start time, and a dimmed poll session starts with no shown or dismissed callbacks; then
 * the tap is logged. If the player has no video id, the skip is abandoned with an error report and
 * a long toast, and the sheet is still dismissed.
 */
package app.components;

import android.widget.Toast;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

import java.util.concurrent.TimeUnit;

public final class SkipToPollRunnable implements Runnable {
    public final GroupsYouShouldCreateSurfaceInfo feedListType;
    public final AfterpartyDialog sheet;
    public final VideoPollContext pollContext;
    public final boolean shouldDimBackground;
    public final RichVideoPlayer videoPlayer;
    public final VideoPollBottomSheetSessionManager manager;

    public SkipToPollRunnable(VideoPollBottomSheetSessionManager manager, RichVideoPlayer videoPlayer, AfterpartyDialog sheet, VideoPollContext pollContext, GroupsYouShouldCreateSurfaceInfo feedListType, boolean shouldDimBackground) {
        this.manager = manager;
        this.videoPlayer = videoPlayer;
        this.sheet = sheet;
        this.pollContext = pollContext;
        this.feedListType = feedListType;
        this.shouldDimBackground = shouldDimBackground;
    }

    @Override
    public void run() {
        if (this.videoPlayer.getVideoId() == null) {
            ((ErrorReporter2) ServiceLocator.getInstance(3, 9850, manager.injector))
                    .report("VIDEO_POLLS", "Cannot skip ahead because video id is null");
            Toast.makeText(manager.context.getApplicationContext(),
                    2131887712, 1)
                    .show();
            this.sheet.dismiss();
            return;
        }

        sheet.dismiss();
        // Start time is converted from seconds to milliseconds and cast to int, so 75 s seeks to
        // 75000 ms.
        videoPlayer.seek(
                (int) TimeUnit.SECONDS.toMillis(pollContext.startTimeSeconds),
                SeekReasons.SKIP_TO_POLL);
        // Dimming is always requested here; shouldDimBackground only picks the logger below.
        manager.startSession(pollContext, videoPlayer, feedListType, null, null, true);

        // true writes SKIP_TO_POLL_TAPPED to the funnel logger; false writes skip_to_poll_tapped
        // to the simple funnel logger.
        if (shouldDimBackground) {
            FunnelLogger funnelLogger = ((FunnelLogger) ServiceLocator.getInstance(6, 9141, manager.injector));
            funnelLogger.log(videoPlayer.getVideoId(), "SKIP_TO_POLL_TAPPED", false);
        } else {
            SimpleFunnelLogger logger =
                    ((SimpleFunnelLogger) ServiceLocator.getInstance(4, 9140, manager.injector));
            logger.log(videoPlayer.getVideoId(), "skip_to_poll_tapped");
        }
    }
}
