package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49153): it has what the
 * factory calls and nothing more.
 */
public final class ResultHolder {
    public ResultHolder(InjectorContext injector) {
    }
}
