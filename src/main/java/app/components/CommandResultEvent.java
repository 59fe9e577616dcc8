/*
 * Player event for a command result, with success and reason read from the JSON "data" object.
 */
package app.components;

import org.json.JSONObject;

public final class CommandResultEvent extends PlayerEvent {

    public boolean success;
    public String reason;

    public CommandResultEvent(JSONObject source) {
        super(source);
        JSONObject data = source.optJSONObject("data");

        // Without "data" the event keeps success false and reason null.
        if (data == null) {
            return;
        }

        // optBoolean yields false when the key is missing or is not a boolean.
        this.success = data.optBoolean("success", false);
        this.reason = data.optString("reason");
        int referenceId = data.optInt("reference_id");
    }

    @Override
    public final EventType getType() {
        return EventType.COMMAND_RESULT;
    }
}
