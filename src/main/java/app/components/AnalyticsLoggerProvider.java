package app.components;

import com.facebook.analytics.DeprecatedAnalyticsLogger;

/**
 * Hands client-event loggers the app's analytics logger (binding 34198), through which they
 * report their events (binding 34155); get() gives an AnalyticsLogger that reports through it.
 */
public final class AnalyticsLoggerProvider {
    public final DeprecatedAnalyticsLogger logger;

    public AnalyticsLoggerProvider(DeprecatedAnalyticsLogger logger) {
        this.logger = logger;
    }

    public static AnalyticsLoggerProvider get(InjectorLike injector) {
        return new AnalyticsLoggerProvider((DeprecatedAnalyticsLogger) injector.getApplicationInjector().getInstance(34198));
    }

    public AnalyticsLogger get() {
        return new AnalyticsLogger(this);
    }
}
