package app.components;

/**
 * Logs the impressions of a default bucket's rows.
 */
public final class BucketImpressionLogger {
    public BucketImpressionLogger(InjectorLike injector) {
    }
}
