package com.facebook.graphql.enums;

/**
 * The kind of a story's attachment, as far as the promotion code tells them apart.
 */
public enum GraphQLPostAttachmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    JOB_POST
}
