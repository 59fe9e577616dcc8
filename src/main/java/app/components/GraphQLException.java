package app.components;

/**
 * Fails a GraphQL request: the server answered with an error, or had no answer for the request.
 */
public class GraphQLException extends Exception {
    public final GraphQLError error;

    public GraphQLException(GraphQLError error) {
        super(error.message);
        this.error = error;
    }
}
