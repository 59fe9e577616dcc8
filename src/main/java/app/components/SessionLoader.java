/*
 * load builds a loader for the injector and calls ensureLoaded on it before returning it, so
 * callers never get one that has skipped that step.
 */
package app.components;

/**
 * Loads the cast session (49326) on first use.
 */
public final class SessionLoader extends DeferredLoader {
    public final InjectorLike context;

    public SessionLoader(InjectorLike context) {
        this.context = context;
    }

    public static SessionLoader load(InjectorLike injector) {
        SessionLoader loader = new SessionLoader(injector);
        loader.ensureLoaded();
        return loader;
    }
}
