package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49211): it has what the
 * factory calls and nothing more.
 */
public final class PageCreationHelper {
    public PageCreationHelper(InjectorContext injector) {
    }
}
