package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49360): it has what the
 * factory calls and nothing more.
 */
public final class UpsellDialogControllerProvider {
    private UpsellDialogControllerProvider() {
    }

    public static UpsellDialogControllerProvider getInstance(InjectorContext injector) {
        return new UpsellDialogControllerProvider();
    }
}
