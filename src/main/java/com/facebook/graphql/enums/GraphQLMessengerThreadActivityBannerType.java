package com.facebook.graphql.enums;

/**
 * The kind of a thread's activity banner.
 */
public enum GraphQLMessengerThreadActivityBannerType {
}
