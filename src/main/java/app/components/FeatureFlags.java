package app.components;

/**
 * Whether the 2D preview is shown sharp rather than blurred (binding 16433); off unless set.
 */
public final class FeatureFlags {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
