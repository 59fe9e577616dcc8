package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Holds the app's performance marker logger (binding 41705).
 */
public final class PerfLogger {
    public final QuickPerformanceLogger quickPerformanceLogger;

    public PerfLogger(InjectorLike injector) {
        this.quickPerformanceLogger = ServiceLocator.getInstance(41705, injector);
    }
}
