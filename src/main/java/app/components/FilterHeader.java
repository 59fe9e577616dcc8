package app.components;

/**
 * The header of the timeline's type filter, which FilterHolder wraps. No line reads a member of it.
 */
public final class FilterHeader {
}
