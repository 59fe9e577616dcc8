package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49245): it has what the
 * factory calls and nothing more.
 */
public final class LocationRequestHelper {
    public LocationRequestHelper(InjectorContext injector, LocationCoordinatesGetter locationCoordinatesGetter) {
    }
}
