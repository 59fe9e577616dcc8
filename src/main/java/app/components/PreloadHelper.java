/*
 * Gives the logged-in user's provider from LoggedInUserModule under three names: get and
 * getInstance return it as a javax.inject.Provider, and getLoggedInUserProvider returns it as a
 * SupplierBase.
 */
package app.components;

/**
 * Gives screens the supplier of the logged-in user.
 */
public final class PreloadHelper {
    private PreloadHelper() {
    }

    public static javax.inject.Provider get(InjectorLike injector) {
        return LoggedInUserModule.getLoggedInUser(injector);
    }

    public static javax.inject.Provider getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static SupplierBase getLoggedInUserProvider(InjectorLike injector) {
        return LoggedInUserModule.getLoggedInUser(injector);
    }
}
