/* Stand-in for the maker's UI component library (list sections): the state of a section. */
package app.components;

public class StateContainer {
}
