package app.components;

/**
 * An injector that knows the scopes it belongs to; getScope gives the one an annotation names.
 */
public interface ScopeAwareInjector {
    Object getScope(Class scopeAnnotation);
}
