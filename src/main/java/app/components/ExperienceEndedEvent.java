/*
 * Player event of the experience-ended type; the base class receives the full JSON object, and
 * construction stops early when "data" is absent.
 */
package app.components;

import org.json.JSONObject;

public final class ExperienceEndedEvent extends PlayerEvent {

    public ExperienceEndedEvent(JSONObject source) {
        super(source);

        JSONObject data = source.optJSONObject("data");
        if (data == null) {
            return;
        }

        String experienceName = data.optString("experience_name", "");
    }

    @Override
    public final EventType getType() {
        return EventType.EXPERIENCE_ENDED;
    }
}
