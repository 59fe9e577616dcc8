package com.facebook.graphql.enums;

/**
 * Which group posts a member gets by email.
 */
public enum GraphQLGroupEmailSubscriptionLevel {
    ALL,
    ALL_POSTS_BYPASS_NUDGE,
    ALL_POSTS_AND_COMMENTS_BYPASS_NUDGE,
    NONE
}
