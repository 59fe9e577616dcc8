package app.components;

import org.json.JSONObject;

/**
 * A message from the installed app's player, typed by EventParser.
 */
public abstract class PlayerEvent {
    public final JSONObject source;

    public PlayerEvent(JSONObject source) {
        this.source = source;
    }

    public abstract EventType getType();
}
