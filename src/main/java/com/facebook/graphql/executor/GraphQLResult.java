package com.facebook.graphql.executor;

import app.components.GraphResult;

/**
 * What the GraphQL executor hands its callers: the response model of one request.
 */
public class GraphQLResult extends GraphResult {
    public GraphQLResult(Object value, long clientTimeMs) {
        super(value, clientTimeMs);
    }
}
