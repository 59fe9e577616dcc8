package app.components;

/**
 * The events screens' settings, one per screen scope.
 */
public class EventsConfig {
    public static EventsConfig getInstance(InjectorLike injector) {
        return new EventsConfig();
    }
}
