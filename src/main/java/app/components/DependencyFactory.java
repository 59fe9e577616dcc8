package app.components;

/**
 * Gives the id of the logged-in user (binding id 33671).
 */
public final class DependencyFactory {
    private DependencyFactory() {
    }

    public static String getUserId(InjectorLike injector) {
        return ServiceLocator.getService(0, 33671, injector);
    }
}
