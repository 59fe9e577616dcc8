package app.components;

/**
 * The four screen corners a floating bubble snaps to, by the index saved in its preference.
 */
public final class SatelliteOptions {
    public static final Integer TOP_LEFT = 0;
    public static final Integer TOP_RIGHT = 1;
    public static final Integer BOTTOM_LEFT = 2;
    public static final Integer BOTTOM_RIGHT = 3;

    /**
     * The first count corners, each at its own index.
     */
    public static Integer[] getValues(int count) {
        Integer[] corners = {TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT};
        Integer[] values = new Integer[count];
        System.arraycopy(corners, 0, values, 0, count);
        return values;
    }
}
