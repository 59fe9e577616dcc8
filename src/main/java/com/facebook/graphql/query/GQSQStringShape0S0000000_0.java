/*
 * Collects one query string's variables. Each setter writes into the inherited store and returns
 * this, so calls chain.
 */
package com.facebook.graphql.query;

import app.components.GraphQlQueryString;

/**
 * A query string of the app's query table, given by its number.
 */
public class GQSQStringShape0S0000000_0 extends GraphQlQueryString {
    public GQSQStringShape0S0000000_0(int queryId) {
        super(queryId);
    }

    public GQSQStringShape0S0000000_0 A0F(int value, int key) {
        putDimension(value, key);
        return this;
    }

    public GQSQStringShape0S0000000_0 A0I(String value, int key) {
        putString(value, key);
        return this;
    }

    /**
     * The int key becomes the parameter's name as its decimal text; for example, key 7 sets
     * parameter "7".
     */
    public GQSQStringShape0S0000000_0 A0H(Object input, int key) {
        setParam(String.valueOf(key), input);
        return this;
    }

    public GQSQStringShape0S0000000_0 setIntVariable(String variable, int value) {
        putInt(variable, value);
        return this;
    }
}
