package app.components;

/**
 * One position of a diffed list: its old item (null for an inserted one) and its new item.
 */
public final class ItemHolder {
    public Object oldItem;
    public Object newItem;

    public ItemHolder(Object oldItem, Object newItem) {
        this.oldItem = oldItem;
        this.newItem = newItem;
    }
}
