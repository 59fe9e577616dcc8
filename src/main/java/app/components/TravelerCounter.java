package app.components;

/**
 * The travelers counted in the guests dropdown, 1 to the number of TravelerOption values.
 */
public final class TravelerCounter {
    public int count = 1;
}
