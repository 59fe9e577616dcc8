package app.components;

/**
 * Asks the installed app to play another video, from a position when given.
 */
public final class NextVideoCommand extends PlayerCommand {
    /**
     * A position in the video.
     */
    public static final class Position {
        public final long millis;

        public Position(long millis) {
            this.millis = millis;
        }
    }

    public final String videoId;
    public final Position position;
    public final boolean chainingEnabled;

    public NextVideoCommand(String name, String videoId, Position position, boolean chainingEnabled) {
        super(name);
        this.videoId = videoId;
        this.position = position;
        this.chainingEnabled = chainingEnabled;
    }
}
