package app.components;

/**
 * Reads the app's configuration values by key, numbers with fractions included.
 */
public interface MobileConfigManager extends GatekeeperReader {
    /**
     * The value set for key, or 0.
     */
    double getDouble(long key);
}
