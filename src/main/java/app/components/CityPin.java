package app.components;

import android.location.Location;

/**
 * A place the device was found at.
 */
public final class CityPin {
    private final Location location;

    public CityPin(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return this.location;
    }
}
