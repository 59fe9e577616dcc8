package app.components;

/**
 * A cast route shown before its device is found: every selector takes it.
 */
public final class PlaceholderCastRoute extends CastRoute {
    public PlaceholderCastRoute(String id, String name) {
        super(id, name);
    }
}
