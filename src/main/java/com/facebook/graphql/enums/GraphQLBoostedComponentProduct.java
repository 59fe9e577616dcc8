package com.facebook.graphql.enums;

/**
 * What a boost promotes: a post, an event, a job post, a marketplace listing, a
 * page's call-to-action button or a lead form.
 */
public enum GraphQLBoostedComponentProduct {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BOOSTED_POST,
    BOOSTED_EVENT,
    BOOSTED_JOB_POST,
    BOOSTED_MARKETPLACE_LISTING,
    BOOSTED_CTA,
    BOOSTED_LEAD_GEN
}
