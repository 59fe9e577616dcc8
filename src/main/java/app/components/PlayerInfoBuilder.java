package app.components;

import com.facebook.graphql.enums.GraphQLGamesServiceUserStatusType;

/**
 * Mutable holder, filled field by field before it is passed to the PlayerInfo constructor.
 */
public final class PlayerInfoBuilder {
    public GraphQLGamesServiceUserStatusType status;
    public String playerId;
    public String playerName;
}
