package com.facebook.graphql.enums;

/**
 * What the button of a boosted creative does.
 */
public enum GraphQLCallToActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MESSAGE_PAGE
}
