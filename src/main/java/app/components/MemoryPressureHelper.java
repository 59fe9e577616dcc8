package app.components;

/**
 * The search's handle on the app's memory-pressure signals. The friend search keeps no cache, so
 * nothing is asked of it yet.
 */
public final class MemoryPressureHelper {

    public static MemoryPressureHelper create(InjectorLike injector) {
        return new MemoryPressureHelper();
    }
}
