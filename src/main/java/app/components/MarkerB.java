/*
 * Empty event type; ToggleNotifier sends a new instance to its callbacks on each dispatch.
 */
package app.components;

public final class MarkerB {
}
