package app.components;

import java.util.Collection;

/**
 * Checks on lists.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
