/*
 * Player event carrying a media duration read from the "data" object of the JSON event.
 */
package app.components;

import org.json.JSONObject;

public final class DurationChangedEvent extends PlayerEvent {

    public double duration;

    public DurationChangedEvent(JSONObject source) {
        super(source);
        JSONObject data = source.optJSONObject("data");

        if (data == null) {
            return;
        }

        // A missing or non-numeric duration yields 0, as does a missing "data" object.
        this.duration = data.optDouble("duration", 0);
        int referenceId = data.optInt("reference_id", 0);
    }

    @Override
    public final EventType getType() {
        return EventType.DURATION_CHANGED;
    }
}
