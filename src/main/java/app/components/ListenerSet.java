package app.components;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of listeners kept by their owner, in the order they were added.
 */
public class ListenerSet {
    private final List<Object> listeners = new ArrayList<>();

    public synchronized void add(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(Object listener) {
        listeners.remove(listener);
    }

    public synchronized void clear() {
        listeners.clear();
    }

    /**
     * A copy, so listeners may add or remove listeners while it is walked.
     */
    public synchronized ImmutableList<Object> getAll() {
        return ImmutableList.copyOf(listeners);
    }
}
