package app.components;

import android.util.LruCache;

/**
 * Trims a view cache to a size; -1 empties it.
 */
public final class ViewPositionUtil {
    private ViewPositionUtil() {
    }

    public static void setPosition(LruCache cache, int size) {
        cache.trimToSize(size);
    }
}
