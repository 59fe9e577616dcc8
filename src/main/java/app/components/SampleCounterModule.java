package app.components;

/**
 * Gives the SampleCounter that the app's binding factory ComponentFactory4 hands on (binding 49296).
 */
public final class SampleCounterModule {
    private SampleCounterModule() {
    }

    public static SampleCounter getSampleCounter(InjectorLike injector) {
        return new SampleCounter();
    }
}
