package app.components;

import com.facebook.video.chromecast.CastDevicesManager;

/**
 * The devices manager's route callback: MediaRouteCallback acts on it.
 */
public final class CastRouteCallback extends MediaRouteCallback {
    public final CastDevicesManager sessionHolder;

    public CastRouteCallback(CastDevicesManager sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
