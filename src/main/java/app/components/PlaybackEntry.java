package app.components;

/**
 * One video being cast: its id, where it was started from, the app it plays in, and its position
 * and duration in milliseconds as the receiver last reported them.
 */
public final class PlaybackEntry {
    public final String videoId;
    public final FooterKind kind;
    public final String extra;
    public int positionMs;
    public int durationMs;

    public PlaybackEntry(String videoId, FooterKind kind, String extra) {
        this.videoId = videoId;
        this.kind = kind;
        this.extra = extra;
    }
}
