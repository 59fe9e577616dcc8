package app.components;

/**
 * An analytics event name (DatingAnalyticsEvent's constants report theirs through getValue).
 */
public interface AnalyticsEventSource {
}
