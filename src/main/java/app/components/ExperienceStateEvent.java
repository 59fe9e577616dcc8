/*
 * Player event of the experience-state type, built by passing the full JSON object to the base
 * class; when the "data" object is missing, the constructor returns right after that.
 */
package app.components;

import org.json.JSONObject;

public final class ExperienceStateEvent extends PlayerEvent {

    public ExperienceStateEvent(JSONObject source) {
        super(source);
        JSONObject data = source.optJSONObject("data");

        if (data == null) {
            return;
        }
        boolean success = data.optBoolean("success", false);
        String reason = data.optString("reason");
        String experienceType = data.optString("experience_type");
        JSONObject experienceState = data.optJSONObject("experience_specific_state");
    }

    @Override
    public final EventType getType() {
        return EventType.EXPERIENCE_STATE;
    }
}
