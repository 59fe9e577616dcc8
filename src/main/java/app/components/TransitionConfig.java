package app.components;

/**
 * The three performance markers of a photo transition: its start, its end and its cancel.
 */
public final class TransitionConfig {
    public final int startMarker;
    public final int endMarker;
    public final int cancelMarker;

    public TransitionConfig(int startMarker, int endMarker, int cancelMarker) {
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.cancelMarker = cancelMarker;
    }
}
