package app.components;

/**
 * The experiment settings in force when metadata providers are asked for values.
 */
public final class ExperimentSnapshot {
    public final MarkerConfig2 config;

    public ExperimentSnapshot(MarkerConfig2 config) {
        this.config = config;
    }
}
