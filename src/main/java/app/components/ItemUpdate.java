package app.components;

/**
 * An event of a list replaced by its newer version.
 */
public final class ItemUpdate {
    public final EventModel oldItem;
    public final EventModel newItem;

    public ItemUpdate(EventModel oldItem, EventModel newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }
}
