package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies maps, so a screen can hand its session map on without sharing it.
 */
public final class MapHelper {
    private MapHelper() {
    }

    /**
     * A HashMap copy of map; an empty one for null.
     */
    public static Map toMap(Map map) {
        return map == null ? new HashMap() : new HashMap(map);
    }
}
