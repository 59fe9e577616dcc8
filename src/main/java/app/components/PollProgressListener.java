/*
 * Forwards each playback position, in milliseconds, to the poll schedule through the manager's
 * static onPlaybackProgress, always using the manager given at construction.
 */
package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * Hands the player's progress to the poll schedule.
 */
public final class PollProgressListener {
    public final VideoPollSessionSchedulingManager manager;

    public PollProgressListener(VideoPollSessionSchedulingManager manager) {
        this.manager = manager;
    }

    public void onProgress(int positionMs) {
        VideoPollSessionSchedulingManager.onPlaybackProgress(manager, positionMs);
    }
}
