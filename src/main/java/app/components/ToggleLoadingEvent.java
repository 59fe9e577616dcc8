package app.components;

/**
 * Posted when a lead form starts (true) or stops sending its answers.
 */
public final class ToggleLoadingEvent implements Event {
    public final boolean loading;

    public ToggleLoadingEvent(boolean loading) {
        this.loading = loading;
    }
}
