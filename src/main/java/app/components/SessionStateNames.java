package app.components;

/**
 * Names of the kinds of change the session stack tells apart when a screen opens (the
 * Constants2.ORDINAL_ values): a screen of another class, a new instance of the top screen's
 * class in another module, the same instance in another module, a new instance in the same
 * module, and no change.
 */
public final class SessionStateNames {
    private static final String[] NAMES = {"NEW_CLASS", "NEW_INSTANCE_NEW_MODULE", "SAME_INSTANCE_NEW_MODULE", "NEW_INSTANCE_SAME_MODULE", "UNCHANGED"};

    private SessionStateNames() {
    }

    public static String nameOf(Integer change) {
        if (change == null) {
            return "null";
        }
        int value = change.intValue();
        return value >= 0 && value < NAMES.length ? NAMES[value] : Integer.toString(value);
    }
}
