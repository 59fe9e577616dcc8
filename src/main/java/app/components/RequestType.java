package app.components;

/**
 * Keys of the tasks a selector runs through its AsyncDraftSaver.
 */
public final class RequestType {
    public static final String QUERY = "query";

    private RequestType() {
    }
}
