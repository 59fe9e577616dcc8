package app.components;

/**
 * Names the list a connection section's trace is logged for.
 */
public class AbstractCursorKey {
}
