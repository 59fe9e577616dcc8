package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49222): it has what the
 * factory calls and nothing more.
 */
public final class SaveButtonHelper {
    public SaveButtonHelper(InjectorContext injector) {
    }
}
