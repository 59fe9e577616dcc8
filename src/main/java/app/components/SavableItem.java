package app.components;

/**
 * An item that can be saved, known by its id.
 */
public final class SavableItem {
    public final String id;

    public SavableItem(String id) {
        this.id = id;
    }
}
