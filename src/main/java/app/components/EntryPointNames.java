package app.components;

/**
 * The app's hidden table of entry point names, keyed by an IntegerConstants value. The table is
 * not in the source, so each key answers the placeholder "EntryPointNames_" and its number, the
 * same for the same key.
 */
public final class EntryPointNames {
    private EntryPointNames() {
    }

    public static String getName(Integer key) {
        return "EntryPointNames_" + key;
    }
}
