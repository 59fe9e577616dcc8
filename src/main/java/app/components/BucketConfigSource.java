package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when a newer notifications bucket configuration has been stored.
 */
public final class BucketConfigSource {
    private final List<ConfigListener> listeners = new ArrayList<>();

    public synchronized void addListener(ConfigListener listener) {
        this.listeners.add(listener);
    }

    public void notifyStored() {
        List<ConfigListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(this.listeners);
        }
        for (ConfigListener listener : copy) {
            listener.onConfigStored();
        }
    }
}
