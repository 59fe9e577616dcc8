package app.components;

/**
 * The handle through which the overlay writers reach their StoryOverlayStore.
 */
public final class OverlayStoreHandle {
    public final StoryOverlayStore store;

    public OverlayStoreHandle(StoryOverlayStore store) {
        this.store = store;
    }
}
