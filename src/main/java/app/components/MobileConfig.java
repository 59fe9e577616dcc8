package app.components;

/**
 * Reads the app's boolean configuration flags by key.
 */
public interface MobileConfig {
    /** The flag set for key, or false. */
    boolean getBoolean(long key);

    /** The flag set for key, or defaultValue. */
    boolean isEnabled(long key, boolean defaultValue);
}
