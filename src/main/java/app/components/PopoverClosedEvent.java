package app.components;

/**
 * Posted when a popover closes.
 */
public final class PopoverClosedEvent implements Event {
}
