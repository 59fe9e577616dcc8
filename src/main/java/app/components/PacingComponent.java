package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (bindings 49272, 49285): it has what
 * the factory calls and nothing more.
 */
public final class PacingComponent extends PacingEditor {
    public PacingComponent(InjectorContext injector) {
    }
}
