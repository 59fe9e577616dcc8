package app.components;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location (binding id 41532), from Android's location service; null
 * without a fix or without the location permission.
 */
public class LocationProvider {
    private final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    public CityPin getCurrentLocation() {
        LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location == null ? null : new CityPin(location);
        } catch (SecurityException noPermission) {
            return null;
        }
    }
}
