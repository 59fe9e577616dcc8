package app.components;

/**
 * The rate limiters' switches read by FeatureFlagReader: whether limiting is on, or forced on.
 */
public final class FeatureFlagsConfig {
    public boolean enabled;
    public boolean forceEnabled;
}
