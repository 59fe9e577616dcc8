package app.components;

/**
 * The injector scope that a capture flow's experiment gates are read in.
 */
public class ExperimentHolder {
    public final InjectorLike injector;

    public ExperimentHolder(InjectorLike injector) {
        this.injector = injector;
    }
}
