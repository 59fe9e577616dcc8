package app.components;

/**
 * The room counts the form offers; each counts its position from 1.
 */
public enum RoomOption {
    ONE("1 room"),
    TWO("2 rooms"),
    THREE("3 rooms"),
    FOUR("4 rooms");

    public final String label;

    RoomOption(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
