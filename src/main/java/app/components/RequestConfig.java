package app.components;

/**
 * A setting of the app's HTTP stack that fetchers are built with; it holds nothing here.
 */
public final class RequestConfig {
    public static RequestConfig get(InjectorLike injector) {
        return new RequestConfig();
    }
}
