package app.components;

/**
 * The app's table of broadcast action names, read by number. The table is not in the code, so an
 * action is named by the table and its key.
 */
public final class BroadcastActions {
    private BroadcastActions() {
    }

    public static String get(int key) {
        return "BroadcastActions_" + key;
    }
}
