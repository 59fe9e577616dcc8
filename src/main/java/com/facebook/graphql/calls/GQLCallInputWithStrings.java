package com.facebook.graphql.calls;

/**
 * An input object of a GraphQL call whose string fields are set by number.
 */
public class GQLCallInputWithStrings extends GraphQlCallInput {
    public GQLCallInputWithStrings(int inputId) {
        super(inputId);
    }

    public GQLCallInputWithStrings setStringVariable(String value, int key) {
        setString(value, key);
        return this;
    }
}
