package app.components;

/**
 * The analytics context of a group subscription purchase, handed on to its listener.
 */
public final class SubscriptionAnalytics {
}
