package app.components;

import com.facebook.reactivesocket.Subscription;

/**
 * A subscription that stands for none: there is nothing to cancel.
 */
public final class NoopSubscription implements Subscription {
}
