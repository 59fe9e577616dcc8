package app.components;

/**
 * Makes the request that sends a query or mutation.
 */
public final class GraphQLRequestFactory {
    public static GraphQlRequest create(GraphQlQueryBase query) {
        return new GraphQlRequest(query);
    }

    public static GraphQlRequest get(GraphQlQueryBase query) {
        return create(query);
    }
}
