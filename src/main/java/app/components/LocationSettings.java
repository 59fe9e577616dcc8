package app.components;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

/**
 * Reads the device's location state: whether the app may read the location and whether the
 * device's location services are on.
 */
public class LocationSettings {
    private final Context context;

    public LocationSettings(Context context) {
        this.context = context;
    }

    /**
     * VALUE_0 when the app lacks the location permission, VALUE_1 when it holds it but location
     * services are off, VALUE_23 when location can be read.
     */
    public Status getStatus() {
        if (this.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new Status(IntegerConstants.VALUE_0);
        }
        LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        return new Status(locationManager.isLocationEnabled() ? IntegerConstants.VALUE_23 : IntegerConstants.VALUE_1);
    }

    /**
     * One reading of the location state.
     */
    public static final class Status {
        public final Integer state;

        public Status(Integer state) {
            this.state = state;
        }
    }
}
