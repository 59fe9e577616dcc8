// Stands in for the maker's map library (com.facebook.android.maps), which no registry serves.
package app.components;

import com.facebook.android.maps.model.LatLng;

/**
 * Turns the map's camera and size into the region the user sees (web Mercator, 256 px tiles).
 */
public final class MapProjection {
    public final MapWrapper map;

    public MapProjection(MapWrapper map) {
        this.map = map;
    }

    public VisibleBounds getVisibleRegion() {
        double world = this.map.worldSize();
        LatLng target = this.map.getCameraPosition().A03;
        double centerX = MercatorProjection.longitudeToX(target.longitude);
        double centerY = MercatorProjection.latitudeToY(target.latitude);
        double halfWidth = this.map.width() / 2D / world;
        double halfHeight = this.map.height() / 2D / world;
        return new VisibleBounds(
                new LatLng(yToLatitude(centerY - halfHeight), (centerX + halfWidth - 0.5D) * 360D),
                new LatLng(yToLatitude(centerY + halfHeight), (centerX - halfWidth - 0.5D) * 360D));
    }

    private static double yToLatitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1D - 2D * y))));
    }
}
