package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49199): it has what the
 * factory calls and nothing more.
 */
public final class ContentLoader {
    private ContentLoader() {
    }

    public static ContentLoader getInstance(InjectorContext injector) {
        return new ContentLoader();
    }
}
