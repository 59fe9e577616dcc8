/*
 * Carries one filter() call's text, listener and id to the worker thread, which adds results.
 */
package app.components;

public final class FilterRequest {
    public CharSequence constraint;
    public FilterResults results;
    public FilterListener listener;
    public int requestId;

    public FilterRequest() {
    }
}
