package com.facebook.graphql.enums;

/**
 * A viewer's live video notification status for an actor.
 */
public enum GraphQLLiveVideoSubscriptionStatus {
    A02,
    A03
}
