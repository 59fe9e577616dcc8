package app.components;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

/**
 * A list's items through a function; a null list gives no items.
 */
public final class IterableTransforms {
    private IterableTransforms() {
    }

    public static Iterable transform(Iterable items, Function function) {
        return Iterables.transform(items == null ? ImmutableList.of() : items, function);
    }
}
