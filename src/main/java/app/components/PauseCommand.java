/*
 * Pause command; PlayerCommand serializes it as "pause_video" with empty params.
 */
package app.components;

public final class PauseCommand extends PlayerCommand {

    public PauseCommand(String name) {
        super(name);
    }
}
