package app.components;

import com.google.common.collect.ImmutableSet;

/**
 * Collection helpers.
 */
public final class Iterables {
    private Iterables() {
    }

    /**
     * The distinct elements, in their first order.
     */
    public static <T> ImmutableSet<T> asSet(T[] elements) {
        return ImmutableSet.copyOf(elements);
    }
}
