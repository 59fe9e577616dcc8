package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49292): it has what the
 * factory calls and nothing more.
 */
public final class InstallStatusStore {
    public static volatile InstallStatusStore instance;

    public InstallStatusStore(InjectorContext injector) {
    }
}
