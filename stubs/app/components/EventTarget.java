/* Stand-in for the maker's UI component library (list sections): what a section's events are
 * dispatched to. */
package app.components;

public interface EventTarget {
    Object onFetchEvent(ComponentEventHandler handler, Object event);
}
