package com.facebook.graphql.enums;

/**
 * The kind of a messaging thread; A08 is the default when none is given.
 */
public enum GraphQLMessagingThreadType {
    A08
}
