package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call, given by its input type number.
 */
public class GQLCallInputCInputShape2S0000000 extends GraphQlCallInput {
    public GQLCallInputCInputShape2S0000000(int inputId) {
        super(inputId);
    }

    public GQLCallInputCInputShape2S0000000 A0D(String value, int key) {
        setString(value, key);
        return this;
    }
}
