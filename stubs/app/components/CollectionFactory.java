/* Stand-in for the maker's UI component library (list sections): the type of the library's own
 * collection sections. */
package app.components;

public interface CollectionFactory {
}
