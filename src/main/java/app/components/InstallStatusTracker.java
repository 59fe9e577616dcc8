package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49291): it has what the
 * factory calls and nothing more.
 */
public final class InstallStatusTracker {
    private InstallStatusTracker() {
    }

    public static InstallStatusTracker getInstance(InjectorContext injector) {
        return new InstallStatusTracker();
    }
}
