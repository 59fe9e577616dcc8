package app.components;

/**
 * Keeps the app's two rate limiters, which the app's binding factory ComponentFactory4 makes
 * (bindings 49359, 49360, 49361).
 */
public final class RateLimiterModule {
    public static final Object lock = new Object();
    public static volatile RateLimiter primaryInstance;
    public static volatile RateLimiter secondaryInstance;

    public static RateLimiterModule getInstance(InjectorLike injector) {
        return new RateLimiterModule();
    }
}
