/*
 * Reacts to the latest player state seen by a PlayerStateSubscriber by resetting the poll
 * scheduling held in its VideoPollSessionSchedulingManager. The reset chosen depends on the
 * ordinal of the state enum, so reordering PlaybackState constants changes which branch runs.
 */
package app.components;

import android.os.Handler;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

public final class PlayerStateChangedRunnable implements Runnable {
    public final PlayerStateSubscriber owner;

    public PlayerStateChangedRunnable(PlayerStateSubscriber subscriber) {
        owner = subscriber;
    }

    @Override
    public void run() {
        // Nothing happens until the subscriber has stored an event that carries a state.
        if (owner.event == null || owner.event.state == null) {
            return;
        }

        PlaybackState playbackState = owner.event.state;
        switch (playbackState.ordinal()) {
            // Ordinal 3 expires the current poll, reloads the poll list and clears both the
            // current and the active poll. Without a poll list, only the expiry happens.
            case 3:
                VideoPollSessionSchedulingManager.expireCurrentPoll(owner.manager);
                if (owner.manager.pollList != null) {
                    VideoPollSessionSchedulingManager videoPollSessionSchedulingManager =
                            owner.manager;
                    VideoPollSessionSchedulingManager.loadPolls(
                            videoPollSessionSchedulingManager,
                            owner.manager.pollList);
                    VideoPollSessionSchedulingManager.setCurrentPoll(owner.manager, null);
                    VideoPollSessionSchedulingManager.setActivePoll(owner.manager, null);
                    return;
                }

                break;
            // Ordinal 6 also expires and reloads, but instead of clearing it passes the player's
            // current position in milliseconds to onPlaybackProgress. This needs the manager's
            // videoPlayer to be non-null.
            case 6:
                VideoPollSessionSchedulingManager.expireCurrentPoll(owner.manager);
                if (owner.manager.pollList != null) {
                    VideoPollSessionSchedulingManager videoPollSessionSchedulingManager =
                            owner.manager;
                    VideoPollSessionSchedulingManager.loadPolls(
                            videoPollSessionSchedulingManager,
                            owner.manager.pollList);
                    VideoPollSessionSchedulingManager manager = owner.manager;
                    VideoPollSessionSchedulingManager.onPlaybackProgress(
                            manager,
                            owner.manager.videoPlayer.getCurrentPositionMs());
                    return;
                }

                break;
            // Ordinals 7 and 8 post the expiry to a Handler rather than running it here; any other
            // state does nothing.
            case 7:
            case 8:
                Handler handler =
                        ((Handler) ServiceLocator.getInstance(0, 34301, owner.manager.injector));
                handler.post(new ExpireCurrentPollRunnable(owner.manager));
                break;
        }
    }
}
