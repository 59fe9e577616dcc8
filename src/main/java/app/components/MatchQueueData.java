package app.components;

/**
 * The match a queue poll found, as read from its answer.
 */
public final class MatchQueueData {
    public String matchId;
    public int maxPlayers;
    public String gameId;
    public String contextType;
    public String token;
}
