package app.components;

import java.util.Map;

/**
 * The params of a screen's action, by number.
 */
public class ActionParams2 {
    private final Map<Integer, Object> values;

    public ActionParams2(Map<Integer, Object> values) {
        this.values = values;
    }

    /**
     * The string under key, or null.
     */
    public String getString(int key) {
        return (String) this.values.get(key);
    }
}
