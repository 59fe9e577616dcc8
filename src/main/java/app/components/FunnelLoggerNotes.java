package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The graph editor's performance notes: the quick performance logger its load markers go to.
 */
public final class FunnelLoggerNotes {
    public final QuickPerformanceLogger performanceLogger;

    public FunnelLoggerNotes(InjectorLike injector) {
        this.performanceLogger = PerformanceLoggerProvider.get(injector);
    }
}
