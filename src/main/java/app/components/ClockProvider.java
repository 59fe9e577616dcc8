package app.components;

/**
 * Gives the app's clock.
 */
public final class ClockProvider {
    private static final Clock2 SYSTEM_CLOCK = new Clock2();

    private ClockProvider() {
    }

    /**
     * The app's clock, from its injector.
     */
    public static Clock2 create(InjectorLike injector) {
        return (Clock2) ServiceLocator.getSingleton(7, injector);
    }

    public static Clock getClock(InjectorLike injector) {
        return create(injector);
    }

    public static Clock init(InjectorLike injector) {
        return create(injector);
    }

    /**
     * A wall clock for code that has no injector at hand.
     */
    public static Clock get() {
        return SYSTEM_CLOCK;
    }
}
