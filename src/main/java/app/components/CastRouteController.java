package app.components;

import com.facebook.video.chromecast.CastDevicesManager;

/**
 * Applies route changes to the devices manager (context) and answers the requests that waited for
 * a device.
 */
public final class CastRouteController {
    public final CastDevicesManager context;

    public CastRouteController(CastDevicesManager context) {
        this.context = context;
    }

    public void updateEntry(CastCallbackEntry entry) {
        entry.callback.run();
    }

    /**
     * A changed route replaces the known one of its id; an unknown one is ignored.
     */
    public void updateRoute(CastRoute route) {
        if (context.findRoute(route.deviceId) != null) {
            CastDevicesManager.addRoute(context, route);
        }
    }
}
