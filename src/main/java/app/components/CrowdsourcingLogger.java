package app.components;

import android.util.Log;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs crowdsourcing events: here, the spots of a place that the user moved (the old one and the
 * repositioned one).
 */
public final class CrowdsourcingLogger {
    public final List<String> loggedLocations = new ArrayList<>();

    public CrowdsourcingLogger(InjectorLike injector) {
    }

    public void logLocation(CrowdsourcingContext context, String placeId, LatLng latLng, boolean repositioned, boolean fromMap) {
        String line = (context == null ? null : context.endpoint) + " " + placeId + " " + (latLng == null ? null : latLng.latitude + "," + latLng.longitude)
                + (repositioned ? " repositioned" : " original") + (fromMap ? " map" : "");
        this.loggedLocations.add(line);
        Log.i("crowdsourcing", line);
    }
}
