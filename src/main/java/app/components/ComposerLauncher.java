package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49380): it has what the
 * factory calls and nothing more.
 */
public final class ComposerLauncher {
    private ComposerLauncher() {
    }

    public static ComposerLauncher getInstance(InjectorContext injector) {
        return new ComposerLauncher();
    }
}
