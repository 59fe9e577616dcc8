package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call, given by its input type number.
 */
public class GQLCallInputCInputShape1S0000000 extends GraphQlCallInput {
    public GQLCallInputCInputShape1S0000000(int inputId) {
        super(inputId);
    }

    public GQLCallInputCInputShape1S0000000 setIndexed(String value, int key) {
        setString(value, key);
        return this;
    }
}
