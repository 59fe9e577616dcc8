package app.components;

public final class StateHolder {

    public final MediaRouteCallback callback;
    public final RouteCallbackGroup config;
    public int count;
    public RouteState state;

    /**
     * Starts at RouteState.UNKNOWN, with count at 0, until it is updated.
     */
    public StateHolder(RouteCallbackGroup config, MediaRouteCallback callback) {
        this.config = config;
        this.callback = callback;
        this.state = RouteState.UNKNOWN;
    }
}
