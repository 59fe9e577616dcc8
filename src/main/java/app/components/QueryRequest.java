package app.components;

/**
 * A request for one query or mutation.
 */
public class QueryRequest extends GraphQLRequest {
    public QueryRequest(GraphQlQueryBase query) {
        super(query);
    }
}
