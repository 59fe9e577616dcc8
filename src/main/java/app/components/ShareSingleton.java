package app.components;

/**
 * The process-wide state of the share intent handlers, built once from the application injector.
 */
public class ShareSingleton {
    public static ShareSingleton instance;
    public final InjectorLike injector;

    public ShareSingleton(InjectorLike injector) {
        this.injector = injector;
    }
}
