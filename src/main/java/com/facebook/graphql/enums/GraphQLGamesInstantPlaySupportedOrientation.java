package com.facebook.graphql.enums;

/**
 * The screen orientations an instant game supports.
 */
public enum GraphQLGamesInstantPlaySupportedOrientation {
}
