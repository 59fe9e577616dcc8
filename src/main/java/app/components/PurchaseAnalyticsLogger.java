package app.components;

/**
 * The tipping flow's event logger: one shared instance, made by its first user.
 */
public final class PurchaseAnalyticsLogger extends BaseAnalyticsLogger {
    public static PurchaseAnalyticsLogger instance;

    public PurchaseAnalyticsLogger(AnalyticsLoggerProvider provider) {
        super(provider);
    }
}
