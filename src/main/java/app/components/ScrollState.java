package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49236): it has what the
 * factory calls and nothing more.
 */
public final class ScrollState {
    public ScrollState(InjectorContext injector) {
    }
}
