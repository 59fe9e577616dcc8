package com.facebook.graphql.enums;

/**
 * Which group posts a member gets push notifications for.
 */
public enum GraphQLGroupPushSubscriptionLevel {
    ON,
    HIGHLIGHTS,
    OFF
}
