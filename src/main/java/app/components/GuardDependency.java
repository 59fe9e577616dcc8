package app.components;

/**
 * Looked up by the guard landing screen when it starts; it holds nothing the screen reads.
 */
public final class GuardDependency {
    public static GuardDependency get(InjectorLike injector) {
        return new GuardDependency();
    }
}
