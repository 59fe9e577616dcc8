package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49263): it has what the
 * factory calls and nothing more.
 */
public final class BoostHeaderComponent {
    public BoostHeaderComponent(InjectorContext injector) {
    }
}
