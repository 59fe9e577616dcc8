package app.components;

/**
 * Holds an injector of the Context it was made for.
 */
public final class InjectorHolder {
    public final ScopedProvider injector;

    public InjectorHolder(InjectorContext context) {
        this.injector = new ScopedProvider(1, context);
    }
}
