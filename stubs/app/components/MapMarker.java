// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * A pin on the map: its spot, icon, label and alpha. It is a cluster item, so a cluster overlay
 * can group it with its neighbours.
 */
public class MapMarker extends MapDrawable implements ClusterItem {
    public LatLng position;
    public MarkerIcon icon;
    public String label;
    public float alpha = 1F;
    public boolean pendingRemoval;

    public MapMarker(MapWrapper map, MarkerOptions options) {
        super(map);
        this.position = options.position;
        this.icon = options.icon;
        map.markers.add(this);
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        invalidate();
    }

    public void setIcon(MarkerIcon icon) {
        this.icon = icon;
        invalidate();
    }

    public static void removeMarker(MapMarker marker) {
        marker.map.markers.remove(marker);
        marker.pendingRemoval = false;
    }

    /** A tap on this pin goes to the map's marker listener. */
    public void handleTap() {
        this.map.view.delegate.tapMarker(this);
    }
}
