/*
 * Base for commands sent to the player, serialized by toJson as an object with "cmd", "payload"
 * and "params". The three private helpers choose each part by checking the runtime subclass:
 * SeekCommand, PlayCommand, PauseCommand or NextVideoCommand.
 */
package app.components;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PlayerCommand extends PlayerCommandBase {

    public final String name;

    public PlayerCommand(String name) {
        this.name = name;
    }

    /**
     * Every command reports the experience-command event type, whatever its subclass.
     */
    public final EventType getType() {
        return EventType.EXPERIENCE_COMMAND;
    }

    public final String getName() {
        return this.name;
    }

    public final JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();

            obj.put("cmd", getCommand());
            obj.put("payload", getPayload());
            obj.put("params", getParams());

            return obj;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only gives this path a definite end,
            // and a JSONException escapes unchecked.
            throw sneakyThrow(thrown);
        }
    }

    private final String getCommand() {

        if (this instanceof SeekCommand) {
            return "seek_video";

        } else if (this instanceof PlayCommand) {
            return "play_video";

        } else if (this instanceof PauseCommand) {
            return "pause_video";

        } else {
            // Any subclass other than seek, play or pause, NextVideoCommand included, is sent as
            // "next_video".
            return "next_video";
        }
    }

    /**
     * Only NextVideoCommand has a payload, its video id; org.json's put removes the key when given
     * null, so other commands carry no "payload".
     */
    private final String getPayload() {

        if (this instanceof SeekCommand) {
            return null;

        } else if (this instanceof PlayCommand) {
            return null;

        } else if (this instanceof PauseCommand) {
            return null;

        } else if (this instanceof NextVideoCommand) {
            return ((NextVideoCommand) this).videoId;

        } else {
            return null;
        }
    }

    private final JSONObject getParams() throws JSONException {

        if (this instanceof SeekCommand) {

            var seekCommand = (SeekCommand) this;
            var obj = new JSONObject();

            // The seek position is sent as stored, with no unit conversion.
            obj.put("position", seekCommand.position);

            return obj;

        } else if (this instanceof PlayCommand) {
            return new JSONObject();

        } else if (this instanceof PauseCommand) {
            return new JSONObject();

        } else if (this instanceof NextVideoCommand) {

            var nextVideoCommand = (NextVideoCommand) this;
            var obj = new JSONObject();

            if (nextVideoCommand.position != null) {
                obj.put("feedback_disabled", (Object) null);
                // Milliseconds to seconds as a double: 1500 ms becomes 1.5.
                obj.put("position", nextVideoCommand.position.millis / 1000.0);
            }

            // chaining_enabled is written whether or not a position is set.
            obj.put("chaining_enabled", nextVideoCommand.chainingEnabled);

            return obj;

        } else {
            // Unknown subclasses give null params, which put also leaves out of the object.
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
