package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49300, 49301): it has what
 * the factory calls and nothing more.
 */
public final class FragmentHelperWrapper {
    public FragmentHelperWrapper(InjectorContext injector) {
    }
}
