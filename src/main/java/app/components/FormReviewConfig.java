package app.components;

/**
 * Whether a privacy page sums up the answers above its disclaimer.
 */
public final class FormReviewConfig {
    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
