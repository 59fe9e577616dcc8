package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49264, 49265): it has what
 * the factory calls and nothing more.
 */
public final class BoostLegalComponent {
    public BoostLegalComponent(InjectorContext injector) {
    }
}
