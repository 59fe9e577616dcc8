package app.components;

/**
 * Counts the user's interactions with the map.
 */
public final class InteractionTracker {
    public int interactions;

    public void track() {
        this.interactions++;
    }
}
