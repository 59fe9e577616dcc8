/*
 * Runs as a task that reports one stored overlay summary, giving every listener in the list the
 * same story id and changed flag, in list order.
 */
package app.components;

import java.util.List;

/**
 * Tells each listener that a story's overlay summary was stored.
 */
public final class SummaryNotifier implements Runnable {
    private final List listeners;
    private final boolean changed;
    private final String storyId;

    public SummaryNotifier(List listeners, boolean changed, String storyId) {
        this.listeners = listeners;
        this.changed = changed;
        this.storyId = storyId;
    }

    @Override
    public void run() {
        // Each element is cast to StoryOverlayListener, so any other element throws
        // ClassCastException there.
        for (Object listener : this.listeners) {
            ((StoryOverlayListener) listener).onSummaryChanged(this.storyId, this.changed);
        }
    }
}
