package com.facebook.graphql.enums;

/**
 * Which group posts a member is notified of.
 */
public enum GraphQLGroupSubscriptionLevel {
    ALL_POSTS,
    SOME_POSTS,
    HIGHLIGHTS,
    OFF
}
