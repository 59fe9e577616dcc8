package app.components;

/**
 * Posted on the form's event bus to scroll the shown page to its bottom.
 */
public final class AutoScrollEvent implements Event {
}
