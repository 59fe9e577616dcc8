package app.components;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copies collections.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static ArrayList newArrayList(Collection items) {
        return new ArrayList(items);
    }
}
