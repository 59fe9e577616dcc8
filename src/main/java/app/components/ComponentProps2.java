/*
 * A mutable map of component props keyed by int, with getters that cast on read; put returns this
 * so calls can be chained.
 */
package app.components;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component's props by key: strings, string lists and models.
 */
public final class ComponentProps2 {
    private final Map<Integer, Object> values = new HashMap<>();

    public ComponentProps2 put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(int key) {
        return values.get(key);
    }

    /**
     * A missing key gives null, and a value of another type throws ClassCastException.
     */
    public String getString(int key) {
        return (String) values.get(key);
    }

    public ComponentProps2 getProps(int key) {
        return (ComponentProps2) values.get(key);
    }

    /**
     * A missing key, or one stored as null, gives the default; any other non-Boolean value throws
     * ClassCastException.
     */
    public boolean getBoolean(int key, boolean defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (Boolean) value;
    }

    public List getStringList(int key) {
        return (List) values.get(key);
    }
}
