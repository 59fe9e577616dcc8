package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49255): it has what the
 * factory calls and nothing more.
 */
public final class AdPaymentHelper {
    private AdPaymentHelper() {
    }

    public static AdPaymentHelper getInstance(InjectorContext injector) {
        return new AdPaymentHelper();
    }
}
