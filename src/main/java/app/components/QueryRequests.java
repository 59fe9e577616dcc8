package app.components;

/**
 * Makes requests for queries and mutations.
 */
public final class QueryRequests {
    private QueryRequests() {
    }

    public static QueryRequest create(GraphQlQueryBase query) {
        return new QueryRequest(query);
    }
}
