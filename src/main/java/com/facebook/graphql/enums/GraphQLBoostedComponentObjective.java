package com.facebook.graphql.enums;

/**
 * The result a boost is bought for, in the order the budget editor maps to the server's names.
 */
public enum GraphQLBoostedComponentObjective {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    POST_ENGAGEMENT,
    LINK_CLICKS,
    VIDEO_VIEWS,
    REACH,
    MESSAGES
}
