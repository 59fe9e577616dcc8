/* Stand-in for the maker's UI component library (list sections): the type of a node of a section
 * tree. */
package app.components;

public interface NodeHost {
}
