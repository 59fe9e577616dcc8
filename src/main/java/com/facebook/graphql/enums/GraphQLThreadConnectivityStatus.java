package com.facebook.graphql.enums;

/**
 * The connectivity status of a thread's participants.
 */
public enum GraphQLThreadConnectivityStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
