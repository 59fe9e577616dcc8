package app.components;

/**
 * Gives a location upsell its own impression logger.
 */
public final class LocationImpressionLoggerFactory {
    private LocationImpressionLoggerFactory() {
    }

    public static LocationImpressionLogger get(InjectorLike injector) {
        return new LocationImpressionLogger(injector);
    }
}
