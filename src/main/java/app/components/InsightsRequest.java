package app.components;

/**
 * A pending request for a post's insights.
 */
public final class InsightsRequest {
}
