package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49357): it has what the
 * factory calls and nothing more.
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static IconLoader getInstance(InjectorContext injector) {
        return new IconLoader();
    }
}
