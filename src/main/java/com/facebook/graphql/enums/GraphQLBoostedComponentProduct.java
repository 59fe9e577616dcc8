package com.facebook.graphql.enums;

/**
 * What a boost promotes: a post, an event, a job post or a marketplace listing.
 */
public enum GraphQLBoostedComponentProduct {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BOOSTED_POST,
    BOOSTED_EVENT,
    BOOSTED_JOB_POST,
    BOOSTED_MARKETPLACE_LISTING
}
