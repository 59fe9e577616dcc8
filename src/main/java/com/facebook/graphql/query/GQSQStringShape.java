package com.facebook.graphql.query;

import app.components.GraphQlQueryString;

/**
 * A query string of the app's query table, given by its number.
 */
public class GQSQStringShape extends GraphQlQueryString {
    public GQSQStringShape(int queryId) {
        super(queryId);
    }
}
