package app.components;

/**
 * The map tab's analytics: its funnel, and the funnel of pins the user picks.
 */
public final class AnalyticsTracker {
    public static final LoggingTarget MAP_TAB_TARGET = new LoggingTarget("crowdsourcing_map_tab");
    public static final LoggingTarget SELECT_PIN_EVENT = new LoggingTarget("crowdsourcing_map_pin");
    public final AnalyticsLogger logger;

    public AnalyticsTracker(InjectorLike injector) {
        this.logger = new AnalyticsLogger();
    }
}
