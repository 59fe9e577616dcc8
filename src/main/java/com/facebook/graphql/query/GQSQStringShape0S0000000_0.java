package com.facebook.graphql.query;

import app.components.GraphQlQueryString;

/**
 * A query string of the app's query table, given by its number.
 */
public class GQSQStringShape0S0000000_0 extends GraphQlQueryString {
    public GQSQStringShape0S0000000_0(int queryId) {
        super(queryId);
    }
}
