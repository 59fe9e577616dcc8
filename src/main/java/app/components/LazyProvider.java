package app.components;

/**
 * Resolves a binding id in a scope on the first get, and keeps the answer.
 */
public final class LazyProvider implements SupplierApi {
    private final int id;
    private final InjectorLike scope;
    private Object value;
    private boolean resolved;

    public LazyProvider(int id, InjectorLike scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public synchronized Object get() {
        if (!this.resolved) {
            this.value = Injector.resolveIn(this.id, this.scope);
            this.resolved = true;
        }
        return this.value;
    }
}
