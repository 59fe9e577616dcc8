package app.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Copies collections.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The first item, or the default when there is none. */
    public static Object getFirst(Iterable items, Object defaultValue) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static ArrayList newArrayList(Collection items) {
        return new ArrayList(items);
    }
}
