package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49276, 49286): it has what
 * the factory calls and nothing more.
 */
public final class PaymentsHelper {
    private PaymentsHelper() {
    }

    public static PaymentsHelper getInstance(InjectorContext injector) {
        return new PaymentsHelper();
    }
}
