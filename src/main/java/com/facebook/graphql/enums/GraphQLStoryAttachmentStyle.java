package com.facebook.graphql.enums;

/**
 * How a story attachment is shown. The code names only the invite-friends style and the fallback.
 */
public enum GraphQLStoryAttachmentStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INVITE_FRIENDS
}
