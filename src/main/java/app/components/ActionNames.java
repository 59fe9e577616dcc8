/*
 * Maps the three known action ids to fixed labels. Any other id, 3 included, prints as ACTION_
 * followed by its number, so 7 gives ACTION_7.
 */
package app.components;

/**
 * Names of marker action ids in debug output.
 */
public final class ActionNames {
    private ActionNames() {
    }

    public static String nameOf(short actionId) {
        switch (actionId) {
            case 1:
                return "START";
            case 2:
                return "SUCCESS";
            case 4:
                return "CANCEL";
            default:
                return "ACTION_" + actionId;
        }
    }
}
