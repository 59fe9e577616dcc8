package app.components;

/**
 * Gives the location state reader for the injector's Context.
 */
public final class LocationSettingsFactory {
    private LocationSettingsFactory() {
    }

    public static LocationSettings get(InjectorContext injector) {
        return new LocationSettings(injector.getContext());
    }
}
