package app.components;

/**
 * Where performance events are logged: the event log (markerBuilder) and the experiment
 * settings that tell whether an event was kept by the perf experiment. scenario, when set, is
 * added to every event.
 */
public final class QplLogger {
    public static volatile String scenario;

    public final AnalyticsEventLog markerBuilder;
    public final MarkerConfig2 markerConfig;

    public QplLogger(AnalyticsEventLog markerBuilder, MarkerConfig2 markerConfig) {
        this.markerBuilder = markerBuilder;
        this.markerConfig = markerConfig;
    }
}
