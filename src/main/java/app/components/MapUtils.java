/*
 * Builds a HashMap of string extras from an existing map; both factories do the same thing as the
 * constructor.
 */
package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The string extras of one analytics event.
 */
public final class MapUtils extends HashMap<String, String> {
    public MapUtils(Map<String, String> values) {
        super(values);
    }

    /**
     * The raw Map is accepted without checking that its keys and values are strings.
     */
    public static MapUtils wrap(Map values) {
        return new MapUtils(values);
    }

    public static MapUtils fromMap(Map values) {
        return new MapUtils(values);
    }
}
