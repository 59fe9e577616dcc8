package com.facebook.graphql.enums;

/**
 * A viewer's answer to an event shared in a story.
 */
public enum GraphQLEventInStoriesResponseType {
    UNSET,
    INTERESTED,
    GOING
}
