package app.components;

/**
 * The marker handle handed out when the marker is not logged.
 */
public final class NoOpMarkerBuilder implements MarkerBuilder {
    public static final NoOpMarkerBuilder INSTANCE = new NoOpMarkerBuilder();
}
