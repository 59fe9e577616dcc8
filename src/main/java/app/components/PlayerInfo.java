/*
 * Copies id and name out of a PlayerInfoBuilder. The builder's status is not kept.
 */
package app.components;

public final class PlayerInfo {
    public String playerId;
    public String playerName;

    public PlayerInfo(PlayerInfoBuilder playerInfoBuilder) {
        this.playerName = playerInfoBuilder.playerName;
        this.playerId = playerInfoBuilder.playerId;
    }
}
