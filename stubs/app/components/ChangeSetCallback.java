/* Stand-in for the maker's UI component library (list sections): told when a change set is applied. */
package app.components;

public interface ChangeSetCallback {
}
