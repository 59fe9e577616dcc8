package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49202): it has what the
 * factory calls and nothing more.
 */
public final class ContentCache {
    public static volatile ContentCache instance;

    public ContentCache(InjectorContext injector) {
    }
}
