package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call, given by its input type number.
 */
public class GQLCallInputCInputShape0S0000000 extends GraphQlCallInput {
    public GQLCallInputCInputShape0S0000000(int inputId) {
        super(inputId);
    }

    public GQLCallInputCInputShape0S0000000 A0G(String value, int key) {
        setString(value, key);
        return this;
    }
}
