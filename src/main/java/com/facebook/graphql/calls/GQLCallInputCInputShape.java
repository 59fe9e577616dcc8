package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call, given by its input type number.
 */
public class GQLCallInputCInputShape extends GraphQlCallInput {
    public GQLCallInputCInputShape(int inputId) {
        super(inputId);
    }
}
