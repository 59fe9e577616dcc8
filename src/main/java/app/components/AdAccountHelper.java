package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49254): it has what the
 * factory calls and nothing more.
 */
public final class AdAccountHelper {
    private AdAccountHelper() {
    }

    public static AdAccountHelper getInstance(InjectorContext injector) {
        return new AdAccountHelper();
    }
}
