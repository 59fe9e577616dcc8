package app.components;

/**
 * A setting of the app's HTTP stack that fetchers are built with; it holds nothing here.
 */
public final class PoolProvider {
    public static PoolProvider get(InjectorLike injector) {
        return new PoolProvider();
    }
}
