/* Stand-in for the maker's UI component library (list sections): the event telling a list's
 * parent its load status and error. */
package app.components;

public class LoadErrorEvent {
    public boolean isEmpty;
    public LoadStatus status;
    public Throwable error;
}
