package app.components;

/**
 * The scope that an activity, fragment or view keeps over its Context's injector.
 */
public class ScopedProvider extends InjectorContext {
    public ScopedProvider(int size, InjectorLike parent) {
        super(size, parent);
    }
}
