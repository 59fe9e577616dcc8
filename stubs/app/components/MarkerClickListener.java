// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * Told when the user taps a marker.
 */
public interface MarkerClickListener {
    boolean onMarkerClick(MapMarker marker);
}
