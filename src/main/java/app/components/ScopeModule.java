package app.components;

/**
 * The map tab's context-scoped module: made once for each context the tab is injected in.
 */
public final class ScopeModule {
    public static ScopeHolder scopeHolder;
    public final InjectorContext injector;

    public ScopeModule(InjectorContext injector) {
        this.injector = injector;
    }
}
