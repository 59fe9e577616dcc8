package com.facebook.graphql.enums;

/**
 * The kind of subtitle shown with a thread's connectivity status.
 */
public enum GraphQLThreadConnectivityStatusSubtitleType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
