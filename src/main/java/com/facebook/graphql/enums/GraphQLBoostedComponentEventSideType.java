package com.facebook.graphql.enums;

/**
 * Who caused a boost flow event.
 */
public enum GraphQLBoostedComponentEventSideType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    USER_ACTION
}
