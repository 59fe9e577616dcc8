package app.components;

/**
 * The process-wide switch that turns random sampling of open markers on.
 */
public final class QuickLogEnabler {
    public static final QuickLogEnabler INSTANCE = new QuickLogEnabler();

    public volatile boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
