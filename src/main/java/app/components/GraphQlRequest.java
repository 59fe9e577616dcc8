package app.components;

/**
 * A GraphQL request as GraphQlQueryExecutor takes it.
 */
public class GraphQlRequest extends GraphQLRequest {
    public GraphQlRequest(GraphQlQueryBase query) {
        super(query);
    }

    public static GraphQlRequest create(GraphQlQueryBase query) {
        return new GraphQlRequest(query);
    }

    /**
     * Sets a variable of the request's query.
     */
    public GraphQlRequest setParam(String variable, Object value) {
        this.query.setParam(variable, value);
        return this;
    }
}
