package app.components;

/**
 * The types of the messages the installed app and the receiver exchange, by their "type" value.
 */
public enum EventType {
    CHANNEL_NEXT_VIDEO("channel_next_video"),
    COMMAND_RESULT("command_result"),
    DURATION_CHANGED("duration_change"),
    EXPERIENCE_COMMAND("experience_command"),
    EXPERIENCE_ENDED("experience_ended"),
    EXPERIENCE_STATE("experience_state"),
    SESSION_ENDED("session_ended"),
    POSITION("status_update"),
    VERSION_RESPONSE("version_response"),
    LAUNCH_RESPONSE("launch_response");

    public final String value;

    EventType(String value) {
        this.value = value;
    }
}
