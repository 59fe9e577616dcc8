package app.components;

/**
 * A request waiting for the first cast device; its callback runs once one is found.
 */
public final class CastCallbackEntry {
    public final Runnable callback;

    public CastCallbackEntry(Runnable callback) {
        this.callback = callback;
    }
}
