/*
 * Counterpart of SkipToPollDismissedListener for the show event. When the sheet appears, it logs
 * SKIP_TO_POLL_RENDERED to the funnel logger if fromSkip is set, or skip_to_poll_rendered to the
 * simple funnel logger otherwise.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;

public final class SkipToPollRenderedListener implements DialogInterface.OnShowListener {
    public final RichVideoPlayer videoPlayer;
    public final VideoPollBottomSheetSessionManager manager;
    public final boolean fromSkip;

    public SkipToPollRenderedListener(
            VideoPollBottomSheetSessionManager manager,
            RichVideoPlayer videoPlayer,
            boolean fromSkip) {
        this.manager = manager;
        this.videoPlayer = videoPlayer;
        this.fromSkip = fromSkip;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Without a video id no funnel step is logged, only an error report.
        if (this.videoPlayer.getVideoId() == null) {
            ErrorReporter2 reporter = ((ErrorReporter2) ServiceLocator.getInstance(3, 9850, manager.injector));
            reporter.report("VIDEO_POLLS", "Cannot log to funnel since video id is null");
            return;
        }

        // The third funnel argument is false, as in the dismissed listener.
        if (fromSkip) {
            FunnelLogger funnelLogger = ((FunnelLogger) ServiceLocator.getInstance(6, 9141, manager.injector));
            funnelLogger.log(
                    videoPlayer.getVideoId(),
                    "SKIP_TO_POLL_RENDERED",
                    false);
        } else {
            SimpleFunnelLogger logger = (
                    (SimpleFunnelLogger) ServiceLocator.getInstance(4, 9140, manager.injector));
            logger.log(videoPlayer.getVideoId(), "skip_to_poll_rendered");
        }
    }
}
