package app.components;

/**
 * The app manager package's state: enabled or not, and its signature status.
 */
public final class AppManagerState {
    public final boolean enabled;
    public final Integer signatureStatus;

    public AppManagerState(boolean enabled, Integer signatureStatus) {
        this.enabled = enabled;
        this.signatureStatus = signatureStatus;
    }
}
