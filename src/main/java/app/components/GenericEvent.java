package app.components;

import org.json.JSONObject;

/**
 * A player message that carries nothing the app reads.
 */
public final class GenericEvent extends PlayerEvent {
    public GenericEvent(JSONObject source) {
        super(source);
    }

    @Override
    public EventType getType() {
        return EventType.LAUNCH_RESPONSE;
    }
}
