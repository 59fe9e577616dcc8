package app.components;

/**
 * Guards the building of an app-wide singleton: enter gives a scope to build in only while the
 * singleton does not exist yet, and the builder exits it when done.
 */
public final class SingletonScope {
    private SingletonScope() {
    }

    /**
     * A scope to build in, or null when current is already built.
     */
    public static SingletonScope enter(Object current, InjectorLike injector) {
        return current == null ? new SingletonScope() : null;
    }

    public void exit() {
    }
}
