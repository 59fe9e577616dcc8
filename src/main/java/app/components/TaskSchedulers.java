package app.components;

/**
 * Gives the map view its pin task runner.
 */
public final class TaskSchedulers {
    private TaskSchedulers() {
    }

    public static Scroller get(InjectorLike injector) {
        return new Scroller();
    }
}
