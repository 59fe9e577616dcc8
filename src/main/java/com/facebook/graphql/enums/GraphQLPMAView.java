package com.facebook.graphql.enums;

/**
 * A GraphQL enum of the page admin settings, by the names the app's code gives its values.
 */
public enum GraphQLPMAView {
    A01,
    A02
}
