/*
 * Three static factories with different names that do the same thing: each call returns a new
 * LazyProvider for the given binding id and scope.
 */
package app.components;

/**
 * Hands out lazy providers of binding ids.
 */
public final class ProviderLookup {
    public static LazyProvider lookup(int id, InjectorLike scope) {
        return new LazyProvider(id, scope);
    }

    public static LazyProvider get(int id, InjectorLike scope) {
        return new LazyProvider(id, scope);
    }

    public static LazyProvider create(int id, InjectorLike scope) {
        return new LazyProvider(id, scope);
    }
}
