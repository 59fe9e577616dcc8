/*
 * Carries no data; its class alone is what AdminStateSubscriber listens for.
 */
package app.components;

public final class AdminStateChangedEvent extends FaqEvent {}
