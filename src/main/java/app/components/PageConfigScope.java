package app.components;

/**
 * The scope the page admin settings are read and written in (binding id 49353).
 */
public final class PageConfigScope {
    public final ScopedProvider injector;

    public PageConfigScope(InjectorLike injector) {
        this.injector = new ScopedProvider(3, injector);
    }
}
