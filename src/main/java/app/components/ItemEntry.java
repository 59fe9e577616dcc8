package app.components;

/**
 * Two values carried together, such as a picked photo's id and uri.
 */
public final class ItemEntry {
    public final Object first;
    public final Object second;

    public ItemEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ItemEntry of(Object first, Object second) {
        return new ItemEntry(first, second);
    }
}
