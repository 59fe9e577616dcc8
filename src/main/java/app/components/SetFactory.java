package app.components;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes modifiable sets that keep the order their elements came in.
 */
public final class SetFactory {
    private SetFactory() {
    }

    /** A set of the elements, or an empty one for null. */
    public static <T> Set<T> newSet(Collection<T> elements) {
        return elements == null ? new LinkedHashSet<>() : new LinkedHashSet<>(elements);
    }
}
