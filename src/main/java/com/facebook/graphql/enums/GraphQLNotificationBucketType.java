package com.facebook.graphql.enums;

/**
 * The kind of a notifications bucket: the fallback bucket that holds every notification when no
 * bucket is configured, people you may know, the widgets center and the feedback tiles.
 */
public enum GraphQLNotificationBucketType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FALLBACK,
    PYMK,
    WIDGETS_CENTER,
    FEEDBACK_TILES
}
