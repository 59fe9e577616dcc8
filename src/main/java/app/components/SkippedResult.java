package app.components;

/**
 * The result a skipped request stands at: the request and the value it had, if any.
 */
public final class SkippedResult {
    public final RequestInfo request;
    public final Object value;

    public SkippedResult(RequestInfo request, Object value) {
        this.request = request;
        this.value = value;
    }
}
