package com.facebook.graphql.enums;

/**
 * Whether an admin is notified of requests to join a group.
 */
public enum GraphQLGroupRequestToJoinSubscriptionLevel {
    ON,
    OFF
}
