package app.components;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a fragment's arguments into a map of their keys and values.
 */
public final class ArgumentsMapper {
    private ArgumentsMapper() {
    }

    public static Map<String, Object> toMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
