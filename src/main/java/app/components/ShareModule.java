package app.components;

/**
 * The share flow's bindings for one share intent handler; keeps its injector.
 */
public class ShareModule {
    public final InjectorContext injector;

    public ShareModule(InjectorContext injector) {
        this.injector = injector;
    }
}
