/*
 * On a tap of the fbb button, logs tap_fbb and records a PERMANENT_FBB_TAPPED funnel step for the
 * current video. It then opens the stored poll as a bottom sheet on the controller's player, using
 * the SOCIAL_PLAYER feed list type and a dimmed background.
 */
package app.components;

import android.view.View;

import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbTapClickListener implements View.OnClickListener {
    public final VideoPollContext contextToShow;
    public final SocialPlayerFbbController controller;
    public FbbTapClickListener(SocialPlayerFbbController controller, VideoPollContext pollContext) {
        this.controller = controller;
        this.contextToShow = pollContext;
    }

    @Override
    public void onClick(View view) {
        ScopedProvider injector = controller.injector;
        ((EventLogger2) ServiceLocator.getInstance(3, 34186, injector)).logEvent("tap_fbb");
        RichVideoPlayer videoPlayer = controller.videoPlayer;
        // A null video id ends the tap here with an error report, so neither the funnel step nor
        // the sheet happens. The tap_fbb event above is still logged.
        if (videoPlayer.getVideoId() == null) {
            ((ErrorReporter2) ServiceLocator.getInstance(11, 9850, injector)).report("VIDEO_POLLS", "Cannot log to funnel since video id is null");
            return;
        }
        FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(9, 9141, injector);
        funnelLogger.log(videoPlayer.getVideoId(), "PERMANENT_FBB_TAPPED", true);
        ((VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(7, 49332, controller.injector)).showBottomSheet(
                contextToShow,
                controller.videoPlayer,
                SocialFeedListTypes.SOCIAL_PLAYER,
                true);
    }
}
