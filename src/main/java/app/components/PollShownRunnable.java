package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * Tells the schedule's listeners that a poll is to show now.
 */
public final class PollShownRunnable extends PollSessionRunnable {
    public PollShownRunnable(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        super(manager, poll);
    }

    @Override
    protected void tell(PollSessionListener listener) {
        listener.onCurrentPoll(poll);
    }
}
