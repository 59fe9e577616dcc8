/* Stand-in for the maker's UI component library (list sections): the load status a list shows. */
package app.components;

public enum LoadStatus {
    LOADING, SUCCESS, IDLE, ERROR
}
