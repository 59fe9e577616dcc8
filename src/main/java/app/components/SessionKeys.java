/*
 * Preference keys for cast session values, each made from ConfigStore.builder: experience target,
 * player origin, route id, session id, ssid and video id. PlaybackHooks.loadSession reads the
 * player-origin and video-id keys.
 */
package app.components;

public final class SessionKeys {

    public static final PrefKey experienceTargetKey;
    public static final PrefKey playerOriginKey;
    public static final PrefKey routeIdKey;
    public static final PrefKey sessionIdKey;
    public static final PrefKey ssidKey;
    public static final PrefKey videoIdKey;

    static {
        var builder = ConfigStore.builder;

        experienceTargetKey = (PrefKey) builder.key("experience-target");
        playerOriginKey = (PrefKey) builder.key("player-origin");
        routeIdKey = (PrefKey) builder.key("route-id");
        sessionIdKey = (PrefKey) builder.key("session-id");
        ssidKey = (PrefKey) builder.key("ssid");
        videoIdKey = (PrefKey) builder.key("video-id");
    }
}
