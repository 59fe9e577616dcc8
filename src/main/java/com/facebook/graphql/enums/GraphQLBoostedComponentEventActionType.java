package com.facebook.graphql.enums;

/**
 * The action of a boost flow event that the flow logger logs.
 */
public enum GraphQLBoostedComponentEventActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CHANGE
}
