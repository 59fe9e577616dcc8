package app.components;

/**
 * The scope a screen keeps over its Context's injector, for lookups it makes later.
 */
public class LazyBindings extends InjectorContext {
    public LazyBindings(int size, InjectorLike parent) {
        super(size, parent);
    }
}
