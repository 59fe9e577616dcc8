package app.components;

/**
 * A call log's id (required). Fields are in the order of the struct's field ids.
 */
public final class CallLogId {
    public final String id;

    public CallLogId(String id) {
        this.id = id;
    }
}
