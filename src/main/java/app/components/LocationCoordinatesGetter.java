package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49245, 49293): it has what
 * the factory calls and nothing more.
 */
public final class LocationCoordinatesGetter {
    private LocationCoordinatesGetter() {
    }

    public static LocationCoordinatesGetter getInstance(InjectorContext injector) {
        return new LocationCoordinatesGetter();
    }
}
