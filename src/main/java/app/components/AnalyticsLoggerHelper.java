package app.components;

/**
 * Reads the analytics logger from its provider.
 */
public final class AnalyticsLoggerHelper {
    private AnalyticsLoggerHelper() {
    }

    public static AnalyticsLogger getLogger(AnalyticsLoggerProvider provider) {
        return provider.get();
    }
}
