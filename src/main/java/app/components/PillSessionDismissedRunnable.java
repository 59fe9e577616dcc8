package app.components;

import com.facebook.video.polls.plugins.PillPlugin;

/**
 * Dismissed callback of the pill's poll session: resumes the playback the tap paused.
 */
public final class PillSessionDismissedRunnable implements Runnable {
    public final PillPlugin pill;

    public PillSessionDismissedRunnable(PillPlugin pill) {
        this.pill = pill;
    }

    @Override
    public void run() {
        if (pill.playbackController != null) {
            pill.playbackController.resumePlayback();
        }
    }
}
