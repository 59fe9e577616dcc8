package app.components;

/**
 * A queued logger's handle on a marker instance: its ids and the data annotation level.
 */
public final class PooledMarkerBuilder implements MarkerBuilder {
    public final QueuedMarkerLogger logger;
    public int markerId;
    public int instanceId;
    public int eventType;

    public PooledMarkerBuilder(QueuedMarkerLogger logger) {
        this.logger = logger;
    }
}
