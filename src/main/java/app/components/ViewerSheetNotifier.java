/*
 * This is a Runnable, so the notification can be posted to whatever executor or handler the caller
 * picks.
 */
package app.components;

import java.util.List;

/**
 * Tells each listener that a story's viewer sheet was stored.
 */
public final class ViewerSheetNotifier implements Runnable {
    private final List listeners;
    private final String storyId;

    public ViewerSheetNotifier(List listeners, String storyId) {
        this.listeners = listeners;
        this.storyId = storyId;
    }

    @Override
    public void run() {
        // Each listener must be a StoryOverlayListener, or the cast throws and the remaining
        // listeners are not told.
        for (Object listener : this.listeners) {
            ((StoryOverlayListener) listener).onViewerSheetChanged(this.storyId);
        }
    }
}
