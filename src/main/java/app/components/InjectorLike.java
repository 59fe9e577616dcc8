package app.components;

/**
 * Anything that can stand for an injector: it leads to the application's injector, whose
 * singletons every scope shares.
 */
public interface InjectorLike {
    ServiceLocator getApplicationInjector();
}
