package com.facebook.graphql.enums;

/**
 * Error codes of instant games, with the constants the games code names.
 */
public enum GraphQLInstantGamesErrorCode {
    A04,
    CLIENT_REQUIRES_UPDATE,
    INVALID_OPERATION,
    INVALID_PARAM,
    UNKNOWN
}
