package app.components;

/**
 * The experiments of a part (bindings 33176, 49339): the scope their gatekeepers are read in, and
 * whether a shared video may replace the shared image (off unless turned on).
 */
public class ExperimentHolder {
    public final InjectorLike provider;
    public boolean videoShareEnabled;

    public ExperimentHolder(InjectorLike provider) {
        this.provider = provider;
    }

    public boolean isVideoShareEnabled() {
        return this.videoShareEnabled;
    }
}
