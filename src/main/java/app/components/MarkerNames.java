package app.components;

/**
 * Text for marker ids in debug output: the module (upper 16 bits) and the marker within it, e.g.
 * "408:5".
 */
public final class MarkerNames {
    private MarkerNames() {
    }

    public static String idToString(int markerId) {
        return (markerId >>> 16) + ":" + (markerId & 0xFFFF);
    }
}
