/*
 * Play command; PlayerCommand serializes it as "play_video" with empty params.
 */
package app.components;

public final class PlayCommand extends PlayerCommand {

    public PlayCommand(String name) {
        super(name);
    }
}
