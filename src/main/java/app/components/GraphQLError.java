package app.components;

/**
 * An error the GraphQL server answered with: its code, type and message.
 */
public final class GraphQLError {
    public final int code;
    public final String message;
    public String type = "";

    public GraphQLError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
