/*
 * Shown callback built by DisplayPollRunnable. It records an fbb_bottom_sheet_popup event for the
 * video id captured when the poll was scheduled, then runs the event's own shown runnable if one
 * was supplied.
 */
package app.components;

/**
 * Callback for intercepting when the poll is shown.
 *
 * Logs the popup event.
 */
public final class DisplayPollShownRunnable implements Runnable {
    public final String videoId;
    public final DisplayPollRunnable runner;

    public DisplayPollShownRunnable(DisplayPollRunnable runner, String videoId) {
        this.runner = runner;
        this.videoId = videoId;
    }

    @Override
    public void run() {
        VideoPollLogger logger = (VideoPollLogger) ServiceLocator.getInstance(2, 26776, runner.subscriber.plugin.injector);
        logger.logEvent("fbb_bottom_sheet_popup", videoId, null, null, null);

        if (runner.event.onShownRunnable != null) {
            runner.event.onShownRunnable.run();
        }
    }
}
