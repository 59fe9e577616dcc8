/*
 * Empty event type that adds nothing to BaseEvent except its own class.
 */
package app.components;

public final class AdInterfacesEvent extends BaseEvent {
}
