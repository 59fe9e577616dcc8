package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49317): it has what the
 * factory calls and nothing more.
 */
public final class VideoPrefetcher {
    private VideoPrefetcher() {
    }

    public static VideoPrefetcher getInstance(InjectorContext injector) {
        return new VideoPrefetcher();
    }
}
