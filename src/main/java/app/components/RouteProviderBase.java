package app.components;

/**
 * A device a video can be cast to: a cast route or an installed app on a TV.
 */
public abstract class RouteProviderBase {
    public final String deviceId;
    public final String name;

    public RouteProviderBase(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    public abstract String getDeviceId();

    public abstract Integer getPlaybackType();

    public abstract String getStatusText();

    public String getDisplayName() {
        return name;
    }

    public String getReceiverId() {
        return deviceId;
    }
}
