package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * Expires the schedule's current poll when the player has left its time window.
 */
public final class ExpireCurrentPollRunnable implements Runnable {
    public final VideoPollSessionSchedulingManager manager;

    public ExpireCurrentPollRunnable(VideoPollSessionSchedulingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        VideoPollSessionSchedulingManager.expireCurrentPoll(manager);
    }
}
