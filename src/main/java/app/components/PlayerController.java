package app.components;

/**
 * Keeps a view of the cast player's state, updated on every session change.
 */
public final class PlayerController {
    public final CastPlaybackController playback;
    public Integer playerState;

    public PlayerController(CastPlaybackController playback) {
        this.playback = playback;
    }

    public void updateState() {
        playerState = playback.getPlayerState();
    }
}
