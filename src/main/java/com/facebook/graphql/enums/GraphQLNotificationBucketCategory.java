package com.facebook.graphql.enums;

/**
 * The category of a notifications bucket; A01 is the one given when the stored category is
 * missing or unknown.
 */
public enum GraphQLNotificationBucketCategory {
    A01
}
