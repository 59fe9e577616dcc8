// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * What a new marker shows and where.
 */
public final class MarkerOptions {
    public MarkerIcon icon;
    public LatLng position;
}
