package app.components;

import java.lang.reflect.Array;

/**
 * Joins array values into one string with ",,," between them, the form in which array
 * annotations travel as text: {1, 2} gives "1,,,2".
 */
public final class ArrayStrings {
    private static final String SEPARATOR = ",,,";

    private ArrayStrings() {
    }

    public static String join(String[] values) {
        return String.join(SEPARATOR, values);
    }

    public static String join(int[] values) {
        return joinArray(values);
    }

    public static String join(long[] values) {
        return joinArray(values);
    }

    public static String join(double[] values) {
        return joinArray(values);
    }

    public static String join(boolean[] values) {
        return joinArray(values);
    }

    /**
     * Joins the elements of a primitive array, each in its String.valueOf form.
     */
    private static String joinArray(Object values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Array.getLength(values); i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(Array.get(values, i));
        }
        return sb.toString();
    }
}
