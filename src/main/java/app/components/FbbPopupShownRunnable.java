/*
 * Shown callback passed by FbbClickListener. It logs the controller's poll index as the trigger
 * analytics event, then an fbb_bottom_sheet_popup poll event with the video id.
 */
package app.components;

public final class FbbPopupShownRunnable implements Runnable {
    public final FbbClickListener listener;

    public FbbPopupShownRunnable(FbbClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.getInstance(2, 26348, this.listener.controller.injector);
        Integer num = this.listener.controller.pollIndex;
        AnalyticsParams params = AnalyticsParams.create();
        params.add(ComponentTypeMapper.keyFor(Constants2.TRIGGER_KEY), IntegerConverter.toValue(num));
        AnalyticsLogger.log(analyticsLogger, Constants2.TRIGGER_EVENT, params);
        // With a null player the poll event is skipped without any error report, unlike
        // FbbPopupRunnable.
        if (this.listener.controller.videoPlayer != null) {
            ((VideoPollLogger) ServiceLocator.getInstance(10, 26776, this.listener.controller.injector)).logEvent("fbb_bottom_sheet_popup", this.listener.controller.videoPlayer.getVideoId(), null, null, null);
        }
    }
}
