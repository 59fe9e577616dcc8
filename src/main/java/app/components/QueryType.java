package app.components;

/**
 * Keys of the query tasks a screen runs, one task per key at a time.
 */
public final class QueryType {
    public static final String GROUP_EVENTS = "group_events";

    private QueryType() {
    }
}
