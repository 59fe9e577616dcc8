/* Stand-in for the maker's UI component library (list sections): what an event's handler gives
 * back. */
package app.components;

public class EventResult {
}
