package app.components;

/**
 * Joins numeric array annotations into their ",,," separated text form.
 */
public final class ArrayFormat {
    private ArrayFormat() {
    }

    public static String joinDoubles(double[] values) {
        return ArrayStrings.join(values);
    }

    public static String joinInts(int[] values) {
        return ArrayStrings.join(values);
    }

    public static String joinLongs(long[] values) {
        return ArrayStrings.join(values);
    }
}
