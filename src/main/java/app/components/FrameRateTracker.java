package app.components;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49373): it has what the
 * factory calls and nothing more.
 */
public final class FrameRateTracker {
    public static volatile FrameRateTracker instance;

    public FrameRateTracker(InjectorContext injector) {
    }
}
