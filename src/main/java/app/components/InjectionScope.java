package app.components;

/**
 * A scope of the injector, as ScopeAwareInjector gives it (binding 49338).
 */
public interface InjectionScope {
}
