package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49342): it has what the
 * factory calls and nothing more.
 */
public final class FlytrapFactory {
    private FlytrapFactory() {
    }

    public static FlytrapFactory getInstance(InjectorContext injector) {
        return new FlytrapFactory();
    }
}
