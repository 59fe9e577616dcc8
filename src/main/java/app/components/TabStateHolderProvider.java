/*
 * Hands out one lazily made TabStateHolder that all callers share.
 */
package app.components;

/**
 * The app's one TabStateHolder.
 */
public final class TabStateHolderProvider {
    private static TabStateHolder instance;

    private TabStateHolderProvider() {
    }

    /**
     * Synchronized so two first calls on different threads can't each make a holder; the injector
     * is not used.
     */
    public static synchronized TabStateHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new TabStateHolder();
        }
        return instance;
    }
}
