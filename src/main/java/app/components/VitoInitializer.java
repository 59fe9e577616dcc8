package app.components;

/**
 * Initializes the image view framework (Vito) once: the first activity created installs the
 * factory and marks this initializer.
 */
public class VitoInitializer {
    public boolean initialized;
    public final InjectorLike injector;

    public VitoInitializer(InjectorLike injector) {
        this.injector = injector;
    }
}
