package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects kept for the lifetime of one activity, by key.
 */
public class ScopedObjectMap {
    private final Map<Object, Object> objects = new HashMap<>();

    public synchronized Object get(Object key) {
        return this.objects.get(key);
    }

    public synchronized void put(Object key, Object value) {
        this.objects.put(key, value);
    }
}
