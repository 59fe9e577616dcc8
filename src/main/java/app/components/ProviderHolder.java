/*
 * Holds one ScopedProvider built from the injector context with the argument 8.
 */
package app.components;

public final class ProviderHolder {
    public ScopedProvider provider;

    public ProviderHolder(InjectorContext context) {
        this.provider = new ScopedProvider(8, context);
    }
}
