/*
 * Adds nothing to EventListFragment and simply provides a separate subclass type.
 */
package app.components;

public final class UpcomingEventsFragment extends EventListFragment {
}
