package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * An item that a map groups into clusters: a place at a position.
 */
public interface ClusterItem {
    LatLng getPosition();
}
