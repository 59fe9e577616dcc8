package app.components;

/**
 * Keeps a view of the cast player's state, refreshed when a session starts or resumes.
 */
public final class SessionController {
    public final CastPlaybackController playback;
    public Integer playerState;

    public SessionController(CastPlaybackController playback) {
        this.playback = playback;
    }

    public static void refresh(SessionController controller) {
        controller.playerState = controller.playback.getPlayerState();
    }
}
