package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call whose fields are set by name.
 */
public class GQLCallInputPlain extends GraphQlCallInput {
    public GQLCallInputPlain(int inputId) {
        super(inputId);
    }
}
