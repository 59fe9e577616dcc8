/*
 * Dismiss callback built by DisplayPollRunnable. It undoes the pause made when the poll opened
 * through the plugin's PollPlaybackController, then runs the event's own dismiss runnable if one
 * was supplied.
 */
package app.components;

/**
 * Callback for intercepting when the poll is dismissed.
 *
 * Resumes video playback.
 */
public final class DisplayPollDismissedRunnable implements Runnable {
    public final DisplayPollRunnable runner;

    public DisplayPollDismissedRunnable(DisplayPollRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        PollPlaybackController playbackController =
                (PollPlaybackController)((PluginHost) runner.subscriber.plugin).playbackController;
        if (playbackController != null) {
            playbackController.resumePlayback();
        }

        if (runner.event.onDismissedRunnable != null) {
            runner.event.onDismissedRunnable.run();
        }
    }
}
