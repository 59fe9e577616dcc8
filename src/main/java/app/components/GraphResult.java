package app.components;

/**
 * The outcome of a GraphQL request: the response model in value (null when the server answered
 * nothing), and when the server answered.
 */
public class GraphResult extends BaseResult {
    public final long clientTimeMs;

    public GraphResult(Object value, long clientTimeMs) {
        super(value);
        this.clientTimeMs = clientTimeMs;
    }
}
