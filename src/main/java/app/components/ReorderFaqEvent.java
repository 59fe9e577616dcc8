/*
 * Carries no data; its class alone is what ReorderEventSubscriber listens for.
 */
package app.components;

public final class ReorderFaqEvent extends FaqEvent {
}
