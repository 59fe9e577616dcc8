package app.components;

/**
 * Turns the intent a share intent handler received into what it shares; keeps the handler's
 * injector.
 */
public class ShareIntentProcessor {
    public final InjectorContext injector;

    public ShareIntentProcessor(InjectorContext injector) {
        this.injector = injector;
    }
}
