package app.components;

/**
 * Makes providers: scoped providers for a class, and lazy providers of binding ids.
 */
public interface ProviderFactory {
    ScopedProvider2 createScopedProvider(Class cls);

    static LazyProvider create(int id, InjectorLike scope) {
        return new LazyProvider(id, scope);
    }
}
