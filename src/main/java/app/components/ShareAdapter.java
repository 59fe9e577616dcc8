package app.components;

/**
 * Connects a share intent handler to the composer; keeps the handler's injector.
 */
public class ShareAdapter {
    public final InjectorContext injector;

    public ShareAdapter(InjectorContext injector) {
        this.injector = injector;
    }

    public static ShareAdapter create(InjectorContext injector) {
        return new ShareAdapter(injector);
    }
}
