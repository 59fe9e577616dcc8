package app.components;

/**
 * Gives the marker store the logger that owns it.
 */
public final class MarkerTimer {
    public final QuickPerformanceLoggerImpl logger;

    public MarkerTimer(QuickPerformanceLoggerImpl logger) {
        this.logger = logger;
    }
}
