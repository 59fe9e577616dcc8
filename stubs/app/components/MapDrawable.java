// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

/**
 * Something the map draws (a marker or an overlay): it knows its map, the cluster overlay that
 * holds it, and asks the map to redraw when it changes.
 */
public class MapDrawable {
    public MapWrapper map;
    public ClusterManager manager;

    public MapDrawable(MapWrapper map) {
        this.map = map;
    }

    public void invalidate() {
        if (this.map != null) {
            this.map.view.redraw();
        }
    }
}
