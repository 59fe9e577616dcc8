/*
 * Holds two untyped references, both fixed at construction; neither is checked for null.
 */
package app.components;

/**
 * A pair of values.
 */
public class QueryAndKeyTuple {
    public final Object first;
    public final Object second;

    public QueryAndKeyTuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
