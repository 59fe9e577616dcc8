package app.components;

/**
 * The scope that a component action keeps over its injector.
 */
public class ScopedProvider0Dep extends ScopedProvider {
    public ScopedProvider0Dep(int size, InjectorLike parent) {
        super(size, parent);
    }
}
