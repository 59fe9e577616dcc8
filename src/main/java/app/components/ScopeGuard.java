package app.components;

/**
 * Guards the creation of a singleton under its class lock: a guard is handed out only while no
 * instance exists yet, and the caller builds the instance from the application injector and then
 * exits the guard.
 */
public final class ScopeGuard {
    public final ServiceLocator applicationInjector;

    private ScopeGuard(ServiceLocator applicationInjector) {
        this.applicationInjector = applicationInjector;
    }

    public static ScopeGuard enter(Object instance, InjectorLike injector) {
        return instance == null ? new ScopeGuard(injector.getApplicationInjector()) : null;
    }

    public static ScopeGuard acquire(Object instance, InjectorLike injector) {
        return enter(instance, injector);
    }

    public void exit() {
    }

    public void close() {
    }

    public void release() {
    }
}
