package com.facebook.graphql.enums;

/**
 * The authorization category of an ad's creative: political ads need an authorized account.
 */
public enum GraphQLAdCreativeAuthorizationCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    POLITICAL
}
