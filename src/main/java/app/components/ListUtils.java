/*
 * Two pairs of static checks. isEmpty and isNullOrEmpty treat null as empty; isNotEmpty and
 * isNotNullOrEmpty return true only for a non-null collection with at least one element.
 */
package app.components;

import java.util.Collection;

/**
 * Null-safe checks on lists.
 */
public final class ListUtils {
    public static boolean isEmpty(Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection list) {
        return !isEmpty(list);
    }

    /**
     * Gives the same result as isNotEmpty, written out directly.
     */
    public static boolean isNotNullOrEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return isEmpty(collection);
    }
}
