package app.components;

/**
 * The app's hidden table of surface (source) names, keyed by an IntegerConstants value. The table
 * is not in the source, so each key answers the placeholder "ConstantNames_" and its number, the
 * same for the same key.
 */
public final class ConstantNames {
    private ConstantNames() {
    }

    public static String getName(Integer key) {
        return "ConstantNames_" + key;
    }
}
