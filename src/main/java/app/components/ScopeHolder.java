package app.components;

/**
 * The holder a context-scoped class keeps for the instance of each scope it is made in.
 */
public class ScopeHolder {
    public Object store;
    private InjectorLike scope;

    public static ScopeHolder get(ScopeHolder holder) {
        return holder == null ? new ScopeHolder() : holder;
    }

    /** True the first time it is asked for a scope (the instance is then made and stored). */
    public boolean isNewScope(InjectorLike injector) {
        boolean isNew = this.scope != injector || this.store == null;
        this.scope = injector;
        return isNew;
    }

    /** The scope the instance is made in, as last asked for. */
    public InjectorLike getInjector() {
        return this.scope;
    }

    public void enter() {
    }

    public void exit() {
    }
}
