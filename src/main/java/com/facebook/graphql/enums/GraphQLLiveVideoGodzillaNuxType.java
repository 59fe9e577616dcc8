package com.facebook.graphql.enums;

/**
 * The kind of a live video NUX.
 */
public enum GraphQLLiveVideoGodzillaNuxType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
