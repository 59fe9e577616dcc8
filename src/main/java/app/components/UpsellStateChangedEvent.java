/*
 * Carries no data; its class alone is what UpsellEventSubscriber listens for.
 */
package app.components;

public final class UpsellStateChangedEvent extends FaqEvent {}
