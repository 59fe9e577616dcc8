package app.components;

/**
 * Gives the marker store and the dispatch thread the logger that posts their events.
 */
public final class PerfLoggerHolder {
    public final QuickPerformanceLoggerImpl logger;

    public PerfLoggerHolder(QuickPerformanceLoggerImpl logger) {
        this.logger = logger;
    }
}
