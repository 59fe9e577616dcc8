// Stands in for the maker's map SDK's static map view, which no registry serves: it keeps the map
// options it is given (centre, zoom, the surface asking) and draws nothing.
package com.facebook.android.maps;

import android.content.Context;
import android.view.View;

/**
 * A static map of a place: the options say where it is centred and how close.
 */
public class StaticMapView extends View {
    public StaticMapOptions mapOptions;

    public StaticMapView(Context context) {
        super(context);
    }

    public void setMapOptions(StaticMapOptions options) {
        this.mapOptions = options;
    }

    /**
     * The map's surface name, centre (A01) and zoom (A02).
     */
    public static class StaticMapOptions {
        public final String surface;
        public double latitude;
        public double longitude;
        public int zoom;

        public StaticMapOptions(String surface) {
            this.surface = surface;
        }

        public StaticMapOptions A01(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public StaticMapOptions A02(int zoom) {
            this.zoom = zoom;
            return this;
        }
    }
}
