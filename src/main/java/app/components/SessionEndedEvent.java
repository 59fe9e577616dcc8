/*
 * Player event marking the end of a session; it reads no fields beyond the base event.
 */
package app.components;

import org.json.JSONObject;

public final class SessionEndedEvent extends PlayerEvent {

    public SessionEndedEvent(JSONObject source) {
        super(source);
    }

    @Override
    public final EventType getType() {
        return EventType.SESSION_ENDED;
    }
}
