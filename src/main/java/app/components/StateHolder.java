package app.components;

public final class StateHolder {

    public final MediaRouteCallback callback;
    public final CastMediaRouter config;
    public int count;
    public RouteSelector state;

    /**
     * Starts at RouteSelector.UNKNOWN, with count at 0, until it is updated.
     */
    public StateHolder(CastMediaRouter config, MediaRouteCallback callback) {
        this.config = config;
        this.callback = callback;
        this.state = RouteSelector.UNKNOWN;
    }
}
