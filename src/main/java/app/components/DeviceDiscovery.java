package app.components;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the TVs on the network that run the app (DIAL). No network search can be made here: it
 * finds the devices reported to it with deviceFound, and none otherwise.
 */
public final class DeviceDiscovery {
    public static volatile DeviceDiscovery instance;

    public final InjectorContext injector;
    public final Map<String, InstalledAppDevice> found = new LinkedHashMap<>();

    public DeviceDiscovery(InjectorContext injector) {
        this.injector = injector;
    }

    public synchronized void deviceFound(InstalledAppDevice device) {
        found.put(device.deviceId, device);
    }
}
