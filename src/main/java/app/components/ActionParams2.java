package app.components;

import java.util.List;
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

    /**
     * The boolean under key, or defaultValue when there is none.
     */
    public boolean getBoolean(int key, boolean defaultValue) {
        Object value = this.values.get(key);
        return value == null ? defaultValue : (Boolean) value;
    }

    /**
     * The list of strings under key, or null.
     */
    public List<String> getStringList(int key) {
        return (List<String>) this.values.get(key);
    }
}
