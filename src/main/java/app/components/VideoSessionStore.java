package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49322): it has what the
 * factory calls and nothing more.
 */
public final class VideoSessionStore {
    public static volatile VideoSessionStore instance;

    public VideoSessionStore(InjectorContext injector) {
    }
}
