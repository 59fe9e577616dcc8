/*
 * Wraps a FilterHeader in a final field so it can be passed as one value.
 */
package app.components;

public final class FilterHolder {
    public FilterHolder(FilterHeader header) {
        this.header = header;
    }

    public final FilterHeader header;
}
