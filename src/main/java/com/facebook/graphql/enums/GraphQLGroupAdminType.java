package com.facebook.graphql.enums;

/**
 * A member's admin role in a group.
 */
public enum GraphQLGroupAdminType {
    ADMIN,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
