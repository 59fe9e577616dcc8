// Stands in for the app's GraphQL server, which can't be reached here: the error it answers a
// request with.
package com.facebook.graphql.server;

/**
 * The server's error answer: its code (0 when the server has no answer for the request), type
 * and message.
 */
public final class GraphQLServerException extends Exception {
    public final int code;
    public String type = "";

    public GraphQLServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
