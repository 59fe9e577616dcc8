/*
 * Carries no data; its class alone is what ComposerEventSubscriber listens for.
 */
package app.components;

public final class ComposerStateChangedEvent extends FaqEvent {}
