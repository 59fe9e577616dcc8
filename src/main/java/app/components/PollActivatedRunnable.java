package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

/**
 * Tells the schedule's listeners which poll comes next (null: none).
 */
public final class PollActivatedRunnable extends PollSessionRunnable {
    public PollActivatedRunnable(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        super(manager, poll);
    }

    @Override
    protected void tell(PollSessionListener listener) {
        listener.onActivePoll(poll);
    }
}
