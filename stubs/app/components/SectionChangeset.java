/* Stand-in for the maker's UI component library (list sections): a section's set of changes, which
 * observes a change listener. */
package app.components;

public class SectionChangeset {
}
