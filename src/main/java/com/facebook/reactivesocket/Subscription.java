/*
 * Declares a shared no-op Subscription instance backed by NoopSubscription.
 */
package com.facebook.reactivesocket;

import app.components.NoopSubscription;

public interface Subscription {
  public static final Subscription NOOP = new NoopSubscription();
}
