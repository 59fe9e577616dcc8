package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call, given by its input type number.
 */
public class GraphQLCallInput extends GraphQlCallInput {
    public GraphQLCallInput(int inputId) {
        super(inputId);
    }
}
