/*
 * Holds a ScopedProvider sized 1, created from the given injector context.
 */
package app.components;

public final class ServiceHolder2 {
    public ScopedProvider delegate;

    public ServiceHolder2(InjectorContext injectorContext) {
        this.delegate = new ScopedProvider(1, injectorContext);
    }
}
