package app.components;

/**
 * The rooms counted in the guests dropdown, 1 to the number of RoomOption values.
 */
public final class RoomCounter {
    public int count = 1;
}
