package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49258): it has what the
 * factory calls and nothing more.
 */
public final class BoostTargetingComponent {
    public BoostTargetingComponent(InjectorContext injector) {
    }
}
