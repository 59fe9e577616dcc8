package app.components;

/**
 * Loads the map library; the stand-in map needs no loading, so there is one loader per app and
 * nothing more.
 */
public final class MapSdkLoader {
    private static MapSdkLoader instance;

    public static synchronized MapSdkLoader getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new MapSdkLoader();
        }
        return instance;
    }
}
