/*
 * Player event announcing the next video, whose id is read from "next_video_id" in the JSON "data"
 * object.
 */
package app.components;

import org.json.JSONObject;

public final class NextVideoEvent extends PlayerEvent {

    public String nextVideoId;

    public NextVideoEvent(JSONObject source) {
        super(source);
        JSONObject data = source.optJSONObject("data");

        // Without "data", nextVideoId stays null rather than an empty string.
        if (data == null) {
            return;
        }

        int referenceId = data.optInt("reference_id");
        long countdownEndTime = data.optLong("countdown_end_time_sec");
        this.nextVideoId = data.optString("next_video_id");
    }

    @Override
    public final EventType getType() {
        return EventType.CHANNEL_NEXT_VIDEO;
    }
}
