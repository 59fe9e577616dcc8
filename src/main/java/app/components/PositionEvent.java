/*
 * Player event reporting a playback position and a state string read from the JSON "data" object.
 */
package app.components;

import org.json.JSONObject;

public final class PositionEvent extends PlayerEvent {

    public double position;
    public String state;

    public PositionEvent(JSONObject source) {
        super(source);
        JSONObject data = source.optJSONObject("data");
        if (data == null) {
            return;
        }
        // Missing values leave position at 0; a missing "data" object also leaves state null.
        this.position = data.optDouble("position", 0);
        int referenceId = data.optInt("reference_id", 0);
        this.state = data.optString("state");
    }

    @Override
    public final EventType getType() {
        return EventType.POSITION;
    }
}
