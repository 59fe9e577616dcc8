package app.components;

/**
 * The get-quote builder's context-scoped holder, made once per injector scope.
 */
public final class SharedFormHolder {
    public static ScopeHolder holder;
}
