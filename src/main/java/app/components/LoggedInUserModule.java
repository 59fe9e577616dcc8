package app.components;

/**
 * Gives the app's one supplier of the logged-in user (a new app gets its own).
 */
public final class LoggedInUserModule {
    private static UserSupplier supplier;

    private LoggedInUserModule() {
    }

    public static synchronized UserSupplier getLoggedInUser(InjectorLike injector) {
        ServiceLocator app = injector.getApplicationInjector();
        if (supplier == null || supplier.injector != app) {
            supplier = new UserSupplier(app);
        }
        return supplier;
    }

    public static SupplierBase provideLoggedInUser(InjectorLike injector) {
        return getLoggedInUser(injector);
    }
}
