/*
 * Base of the runnables that the poll schedule posts. run hands this poll to each listener
 * registered with the manager, and each subclass chooses the listener callback in tell.
 */
package app.components;

import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted by the poll schedule: tells each of its listeners about one poll.
 */
public abstract class PollSessionRunnable implements Runnable {
    public final VideoPollSessionSchedulingManager manager;
    public final VideoPollContext poll;

    public PollSessionRunnable(VideoPollSessionSchedulingManager manager, VideoPollContext poll) {
        this.manager = manager;
        this.poll = poll;
    }

    @Override
    public final void run() {
        List<PollSessionListener> listeners;
        // The list is copied under its lock, so listeners are called without the lock held and the
        // loop is not affected if the list changes in the meantime.
        synchronized (manager.pollListeners) {
            listeners = new ArrayList<>(manager.pollListeners);
        }
        for (PollSessionListener listener : listeners) {
            tell(listener);
        }
    }

    protected abstract void tell(PollSessionListener listener);
}
