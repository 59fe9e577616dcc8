package app.components;

/**
 * Shared Integer constants that stand for enum values (each the boxed ordinal of its value, so
 * callers compare them by reference), and one of the app's hidden string tables: getString and
 * constString answer a placeholder made from the table's name and the key.
 */
public final class Constants {
    public static final Integer FIRST = 0;
    public static final Integer SECOND = 1;
    public static final Integer THIRD = 2;
    public static final Integer INITIAL_LOAD = 0;
    // Install progress states; Constants2's install states share these values.
    public static final Integer STATE_DOWNLOADING = 0;
    public static final Integer STATE_IDLE = 1;
    public static final Integer STATE_PENDING = 2;
    public static final Integer STATE_INSTALLING = 3;
    public static final Integer STATE_HIDDEN = 4;
    public static final Integer TIME_FORMAT_STYLE = 0;

    private Constants() {
    }

    public static String getString(int key) {
        return "Constants_" + key;
    }

    public static String constString(int key) {
        return getString(key);
    }
}
