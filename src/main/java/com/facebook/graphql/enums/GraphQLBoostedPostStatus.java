package com.facebook.graphql.enums;

/**
 * The state of a post's boost. The feed's promotion labels switch on the ordinal: 1 active, 3-4
 * pending, 5 paused, 6 rejected, 7-8 finished, 12 (events) scheduled.
 */
public enum GraphQLBoostedPostStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTIVE,
    INACTIVE,
    PENDING,
    CREATING,
    PAUSED,
    REJECTED,
    FINISHED,
    EXTENDABLE,
    ERROR,
    NO_CTA,
    DRAFT,
    SCHEDULED
}
