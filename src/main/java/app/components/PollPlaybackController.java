package app.components;

/**
 * Pauses and resumes the player a plugin sits on, around a poll sheet.
 */
public final class PollPlaybackController {
    public final RichVideoPlayer player;

    public PollPlaybackController(RichVideoPlayer player) {
        this.player = player;
    }

    public void pausePlayback() {
        player.pause();
    }

    public void resumePlayback() {
        player.play();
    }
}
