/*
 * Copies eagerly into a new ImmutableList, applying the function once to each item, in order.
 */
package app.components;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Maps each item of a list.
 */
public final class ListTransforms {
    private ListTransforms() {
    }

    /**
     * ImmutableList rejects null elements, so a function that returns null makes the call throw.
     */
    public static List transform(List list, Function function) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : list) {
            builder.add(function.apply(item));
        }
        return builder.build();
    }
}
