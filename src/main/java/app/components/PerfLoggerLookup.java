package app.components;

/**
 * A performance logger named by its binding id, looked up in its injector when it is used.
 */
public final class PerfLoggerLookup {
    public final int id;
    public final InjectorLike injector;

    private PerfLoggerLookup(int id, InjectorLike injector) {
        this.id = id;
        this.injector = injector;
    }

    public static PerfLoggerLookup create(int id, InjectorLike injector) {
        return new PerfLoggerLookup(id, injector);
    }
}
