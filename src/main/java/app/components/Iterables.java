/*
 * Collection helpers that build a duplicate-free immutable set from an array, or a mutable
 * ArrayList that is empty or filled from any Iterable.
 */
package app.components;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;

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
        // The first occurrence wins, so {a, b, a} gives [a, b]; Guava rejects null elements.
        return ImmutableSet.copyOf(elements);
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newArrayList(Iterable<T> elements) {
        ArrayList<T> list = new ArrayList<>();
        // Copying by iteration accepts any Iterable.
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }
}
