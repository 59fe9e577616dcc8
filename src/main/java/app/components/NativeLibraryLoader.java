package app.components;

/**
 * Loads the app's native libraries by their short name.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void load(String name) {
        System.loadLibrary(name);
    }
}
