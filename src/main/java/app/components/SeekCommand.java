/*
 * Seek command carrying a target position, sent as params.position under "seek_video".
 */
package app.components;

public final class SeekCommand extends PlayerCommand {

    public final double position;

    public SeekCommand(String name, double position) {
        super(name);
        this.position = position;
    }
}
