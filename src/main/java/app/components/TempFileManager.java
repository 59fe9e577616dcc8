package app.components;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Creates temporary files in the app's cache directory, where a capture writes its photos and
 * videos.
 */
public class TempFileManager {
    private final Context context;

    public TempFileManager(InjectorContext injector) {
        this.context = injector.getContext();
    }

    /**
     * A new empty file named prefix, a unique part and suffix, or null when it can't be created.
     * location is the storage area; every area is the private cache here.
     */
    public File createTempFile(String prefix, String suffix, Integer location) {
        try {
            return File.createTempFile(prefix, suffix, this.context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }
}
