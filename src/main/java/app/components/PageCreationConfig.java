package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49213): it has what the
 * factory calls and nothing more.
 */
public final class PageCreationConfig {
    private PageCreationConfig() {
    }

    public static PageCreationConfig getInstance(InjectorContext injector) {
        return new PageCreationConfig();
    }
}
