/*
 * Ignores the requested class; every call returns a new DefaultScopedProvider(true).
 */
package app.components;

public final class ScopedProviderFactory implements ProviderFactory {
    @Override
    public final ScopedProvider2 createScopedProvider(Class cls) {
        return new DefaultScopedProvider(true);
    }
}
