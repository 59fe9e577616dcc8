package app.components;

/**
 * A handle on a stored marker: the marker, its reference count when the handle was made (so a
 * recycled marker can be told apart) and the data annotation level.
 */
public final class MarkerBuilderImpl implements MarkerBuilder {
    public final MarkerManager store;
    public EventMarker marker;
    public int version;
    public int level;

    public MarkerBuilderImpl(MarkerManager store) {
        this.store = store;
    }
}
