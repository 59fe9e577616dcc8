package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the schedule's listeners that a poll ran out.
 */
public final class PollExpiredRunnable implements Runnable {
    public final VideoPollSessionSchedulingManager manager;
    public final VideoPollContext poll;

    public PollExpiredRunnable(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        this.manager = manager;
        this.poll = poll;
    }

    @Override
    public void run() {
        List<PollSessionListener> listeners;
        synchronized (manager.pollListeners) {
            listeners = new ArrayList<>(manager.pollListeners);
        }
        for (PollSessionListener listener : listeners) {
            listener.onPollExpired(poll);
        }
    }
}
