package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's gatekeepers, numbered by int: each reads as the value set for it, or the default the
 * caller gives when none was set.
 */
public class GatekeeperStore {
    private final Map<Integer, Boolean> values = new HashMap<>();

    public synchronized void set(int gatekeeper, boolean value) {
        this.values.put(gatekeeper, value);
    }

    public synchronized boolean getBoolean(int gatekeeper, boolean defaultValue) {
        Boolean value = this.values.get(gatekeeper);
        return value == null ? defaultValue : value;
    }

    public boolean get(int gatekeeper, boolean defaultValue) {
        return getBoolean(gatekeeper, defaultValue);
    }
}
