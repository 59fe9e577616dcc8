package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The map tab's performance markers, on the app's performance logger.
 */
public final class PerfMarkers {
    public final QuickPerformanceLogger performanceLogger;

    public PerfMarkers(InjectorLike injector) {
        this.performanceLogger = PerformanceLoggerProvider.get(injector);
    }
}
