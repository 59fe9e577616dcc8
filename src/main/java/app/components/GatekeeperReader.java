/*
 * Reads configuration values by long key through three abstract lookups (boolean, long and
 * string), each taking a caller default. Every other method forwards to one of them and supplies
 * false, 0 or "" when the caller gives no default.
 */
package app.components;

/**
 * Reads the app's configuration values (gatekeepers and parameters) by their long key. A value
 * that was never set reads as the default given, or false, 0 or "".
 */
public interface GatekeeperReader {
    /**
     * Implementations return defaultValue for a key that was never set; all boolean helpers below
     * end here.
     */
    boolean getBooleanWithDefault(long key, boolean defaultValue);

    default boolean getBoolean(long key) {
        return getBooleanWithDefault(key, false);
    }

    default boolean getBoolean(long key, boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }

    default boolean isEnabled(long key) {
        return getBooleanWithDefault(key, false);
    }

    default boolean isEnabled(long key, boolean defaultValue) {
        return getBooleanWithDefault(key, defaultValue);
    }

    default boolean isGateEnabled(long key) {
        return getBooleanWithDefault(key, false);
    }

    default boolean check(long key) {
        return getBooleanWithDefault(key, false);
    }

    long getLong(long key, long defaultValue);

    default long getLong(long key) {
        return getLong(key, 0L);
    }

    default int getInt(long key, int defaultValue) {
        // The long is narrowed by a cast, so a value outside int range wraps; for example
        // 4294967297 reads as 1.
        return (int) getLong(key, defaultValue);
    }

    default int getInt(long key) {
        return getInt(key, 0);
    }

    default int getParam(long key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    String getString(long key, String defaultValue);

    default String getString(long key) {
        return getString(key, "");
    }
}
