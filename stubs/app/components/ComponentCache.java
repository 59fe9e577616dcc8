/* Stand-in for the maker's UI component library (list sections): the cache a section's events are
 * dispatched with. */
package app.components;

public class ComponentCache {
}
