package app.components;

/**
 * The in-game purchase requests' owner: the injection context their queries and mutations run in.
 */
public final class QueryOwner {
    public final InjectorLike $ul_mInjectionContext;

    public QueryOwner(InjectorLike injector) {
        this.$ul_mInjectionContext = injector;
    }
}
