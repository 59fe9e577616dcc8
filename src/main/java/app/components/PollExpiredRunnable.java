package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * Tells the schedule's listeners that a poll ran out.
 */
public final class PollExpiredRunnable extends PollSessionRunnable {
    public PollExpiredRunnable(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        super(manager, poll);
    }

    @Override
    protected void tell(PollSessionListener listener) {
        listener.onPollExpired(poll);
    }
}
