package app.components;

/**
 * Gives the app's one supplier of the logged-in user.
 */
public final class LoggedInUserModule {
    private static UserSupplier supplier;

    private LoggedInUserModule() {
    }

    public static synchronized UserSupplier getLoggedInUser(InjectorLike injector) {
        if (supplier == null) {
            supplier = new UserSupplier(injector.getApplicationInjector());
        }
        return supplier;
    }

    public static SupplierBase provideLoggedInUser(InjectorLike injector) {
        return getLoggedInUser(injector);
    }
}
