package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49379): it has what the
 * factory calls and nothing more.
 */
public final class ComposerSessionStore {
    public static volatile ComposerSessionStore instance;

    public ComposerSessionStore(InjectorContext injector) {
    }
}
