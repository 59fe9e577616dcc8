package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's store of configuration values keyed by long: each reads as the value set for its key,
 * or its default when none was set.
 */
public class GatekeeperStore2 implements MobileConfigManager, MobileConfig {
    private final Map<Long, Object> values = new HashMap<>();

    public synchronized void set(long key, Object value) {
        this.values.put(key, value);
    }

    private synchronized Object get(long key) {
        return this.values.get(key);
    }

    @Override
    public boolean getBooleanWithDefault(long key, boolean defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : (Boolean) value;
    }

    @Override
    public long getLong(long key, long defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : ((Number) value).longValue();
    }

    @Override
    public String getString(long key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : (String) value;
    }

    @Override
    public double getDouble(long key) {
        Object value = get(key);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    /**
     * The value set for key, or 0; params says where it is read from, which is this store.
     */
    public long getLong(long key, ConfigParams params) {
        return getLong(key, 0);
    }

    @Override
    public boolean getBoolean(long key) {
        return getBooleanWithDefault(key, false);
    }

    @Override
    public boolean isEnabled(long key, boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }
}
