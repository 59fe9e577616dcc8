package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49221): it has what the
 * factory calls and nothing more.
 */
public final class SaveNuxHelper {
    public SaveNuxHelper(InjectorContext injector) {
    }
}
