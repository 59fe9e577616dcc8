package app.components;

/**
 * Web Mercator projection onto the unit square: longitude -180..180 to x 0..1, latitude to y with
 * the north at 0.
 */
public final class MercatorProjection {
    private MercatorProjection() {
    }

    public static double longitudeToX(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    public static double latitudeToY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return Math.max(0.0, Math.min(1.0, y));
    }
}
