/*
 * Holds an executor, scope id and audience option, plus a timestamp and page result that callers
 * may set before build. build copies all of them onto a new GraphQLConnection.
 */
package app.components;

/**
 * Builds the GraphQL connection of one scope and audience.
 */
public class RequestBuilder {
    public final GraphQlExecutor executor;
    public final String scopeId;
    public final AudienceOption audienceOption;
    public long timestamp;
    public PageResult pageResult;

    public RequestBuilder(GraphQlExecutor executor, String scopeId, AudienceOption audienceOption) {
        this.executor = executor;
        this.scopeId = scopeId;
        this.audienceOption = audienceOption;
    }

    public GraphQLConnection build() {
        GraphQLConnection connection = new GraphQLConnection(this.executor, this.scopeId, this.audienceOption);
        // Fields left unset pass through as 0 and null.
        connection.timestamp = this.timestamp;
        connection.pageResult = this.pageResult;
        return connection;
    }
}
