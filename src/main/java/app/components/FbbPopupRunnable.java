/*
 * Logs that the fbb popup appeared. First it sends the controller's poll index as the trigger
 * parameter of an analytics event, then it records an fbb_bottom_sheet_popup poll event with the
 * player's video id.
 */
package app.components;

import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;

public final class FbbPopupRunnable implements Runnable {
    public final SocialPlayerFbbController controller;

    public FbbPopupRunnable(SocialPlayerFbbController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.getInstance(2, 26348, this.controller.injector);
        Integer num = this.controller.pollIndex;
        AnalyticsParams params = AnalyticsParams.create();
        params.add(ComponentTypeMapper.keyFor(Constants2.TRIGGER_KEY), IntegerConverter.toValue(num));
        AnalyticsLogger.log(analyticsLogger, Constants2.TRIGGER_EVENT, params);
        // The analytics event has already been sent at this point. Only the poll event needs the
        // player, so a null player is reported as an error and that event is skipped.
        if (this.controller.videoPlayer == null) {
            ((ErrorReporter2) ServiceLocator.getInstance(11, 9850, this.controller.injector)).report("VIDEO_POLLS", "RichVideoPlayer is null");
            return;
        }
        ((VideoPollLogger) ServiceLocator.getInstance(10, 26776, this.controller.injector)).logEvent("fbb_bottom_sheet_popup", this.controller.videoPlayer.getVideoId(), null, null, null);
    }
}
