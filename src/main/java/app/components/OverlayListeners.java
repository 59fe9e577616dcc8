package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of a StoryOverlayStore; snapshot copies them for notifying outside the store's
 * lock.
 */
public final class OverlayListeners {
    private final List<StoryOverlayListener> listeners = new ArrayList<>();

    public synchronized void add(StoryOverlayListener listener) {
        this.listeners.add(listener);
    }

    public synchronized ArrayList snapshot() {
        return new ArrayList<>(this.listeners);
    }
}
