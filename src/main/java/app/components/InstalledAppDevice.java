package app.components;

/**
 * A TV that runs the app itself (found by DIAL discovery); active while the app is running on it.
 */
public final class InstalledAppDevice extends RouteProviderBase {
    public boolean isActive;

    public InstalledAppDevice(String deviceId, String name, boolean isActive) {
        super(deviceId, name);
        this.isActive = isActive;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public Integer getPlaybackType() {
        return Constants2.SECOND;
    }

    @Override
    public String getStatusText() {
        return isActive ? "running" : null;
    }
}
