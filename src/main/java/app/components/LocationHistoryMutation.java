package app.components;

/**
 * Turns the user's location history on; its "input" names the surface and entry point asking.
 */
public final class LocationHistoryMutation extends GraphQlMutationBase {
    public LocationHistoryMutation() {
        super("LocationHistoryMutation");
    }
}
