package app.components;

/**
 * Joins a text and a number.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
