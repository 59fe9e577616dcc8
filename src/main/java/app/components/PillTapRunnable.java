/*
 * Handles a tap on the voting pill. The pill is dismissed first, then the tap is logged and a poll
 * session starts on the pill's video player under the POLL_PILL feed list type. Both callbacks it
 * passes hold the pill; the shown one also gets the video id read before the session starts.
 */
package app.components;

import com.facebook.video.polls.plugins.PillPlugin;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

/**
 * Dismisses the pill, logs the tap and shows the poll bottom sheet.
 */
public final class PillTapRunnable implements Runnable {
    public final PillPlugin pill;
    public PillTapRunnable(PillPlugin pill) {
        this.pill = pill;
    }

    @Override
    public void run() {
        PillPlugin.dismissPill(pill);

        // The pill is already dismissed by this point, so a missing poll context ends with an
        // error report and no sheet.
        if (pill.pollContext == null) {
            ErrorReporter2 reporter = (ErrorReporter2)
                    ServiceLocator.getInstance(3, 9850, pill.injector);
            reporter.report(
                    "VIDEO_POLLS",
                    "cannot show poll since currently active poll component is null");
            return;
        }

        VideoPollLogger logger = (VideoPollLogger) ServiceLocator.getInstance(2, 26776, pill.injector);
        logger.logEvent(
                "voting_pill_tapped",
                pill.videoId,
                null,
                pill.pollContext.pollId,
                pill.surface);

        VideoPollContext tappedPoll = pill.pollContext;
        RichVideoPlayer videoPlayer = ((PluginView) pill).videoPlayer;
        // A null player is reported after the tap has been logged, so a voting_pill_tapped event
        // can appear with no session following it.
        if (videoPlayer == null) {
            ((ErrorReporter2) ServiceLocator.getInstance(3, 9850, pill.injector)).report(
                    "VIDEO_POLLS",
                    "Unable to support VOD poll sharing because RichVideoPlayer is null");
            return;
        }

        String loggingVideoId = videoPlayer.getVideoId();

        // Playback is paused only on the channel_feed surface. surface must be non-null here, or
        // equals throws.
        if (pill.surface.equals("channel_feed")) {
            PollPlaybackController playbackController = (PollPlaybackController) ((PluginHost) pill).playbackController;
            if (playbackController != null) {
                playbackController.pausePlayback();
            }
        }

        VideoPollBottomSheetSessionManager manager =
                ((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(1, 49332, pill.injector));
        manager.startSession(
                tappedPoll,
                ((PluginView) pill).videoPlayer,
                FeedListTypes.POLL_PILL,
                new PillSessionShownRunnable(pill, loggingVideoId),
                new PillSessionDismissedRunnable(pill),
                true);
    }
}
