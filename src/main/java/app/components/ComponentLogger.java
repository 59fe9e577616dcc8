package app.components;

/**
 * The boost components' logger; the account row only holds it.
 */
public class ComponentLogger {
    public ComponentLogger(InjectorLike injector) {
    }
}
