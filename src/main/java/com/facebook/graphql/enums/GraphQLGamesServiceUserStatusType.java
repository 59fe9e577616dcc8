package com.facebook.graphql.enums;

/**
 * Status of a player's games-service profile, as the player-token query answers it.
 */
public enum GraphQLGamesServiceUserStatusType {
    A01
}
