package com.facebook.graphql.enums;

/**
 * Which notifications a bucket takes by their seen state: all, or only the unseen ones.
 */
public enum GraphQLNotificationSeenFilter {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL,
    UNSEEN
}
