package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners registered for newer notifications bucket configurations.
 */
public final class BucketConfigSource {
    private final List<ConfigListener> listeners = new ArrayList<>();

    public synchronized void addListener(ConfigListener listener) {
        this.listeners.add(listener);
    }
}
