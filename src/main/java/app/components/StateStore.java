package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * A small store of named state values (such as whether a screen was seen), kept for the life of its
 * owner; a value never set reads null.
 */
public final class StateStore {
    private final Map<String, Object> values;

    public StateStore(int capacity) {
        this.values = new HashMap<>(capacity);
    }

    public void setFlag(String key, boolean value) {
        this.values.put(key, value);
    }

    public Object getValue(String key) {
        return this.values.get(key);
    }

    public Object get(String key) {
        return getValue(key);
    }
}
