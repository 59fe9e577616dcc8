package app.components;

/**
 * The states of a map tab's pin and of the tab itself.
 */
public final class StateConstants {
    public static final Integer DEFAULT = 0;
    public static final Integer SELECTED = 1;
    public static final Integer PLACEHOLDER = 2;
    public static final Integer HIDDEN = 3;
    public static final Integer PINNED = 4;
    public static final Integer STALE = 5;

    private StateConstants() {
    }
}
