package com.facebook.graphql.enums;

/**
 * The part of the boost flow an event belongs to.
 */
public enum GraphQLBoostedComponentEventContextType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AD_ACCOUNT
}
