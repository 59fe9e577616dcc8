package app.components;

/**
 * Follows one position of a diffed list: what renders there and whether it must be rendered again.
 */
public final class ItemTracker {
    public Object renderInfo;
    public boolean needsUpdate;

    public ItemTracker(Object renderInfo, boolean needsUpdate) {
        this.renderInfo = renderInfo;
        this.needsUpdate = needsUpdate;
    }
}
