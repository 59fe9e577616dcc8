/*
 * Maps a purchase result code to the text shown for it, and starts error reports from a category
 * and message; describe is a plain lookup that keeps no state.
 */
package app.components;

/**
 * Describes a purchase's result code (`ComponentType` and `Constants2` codes) for the template.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Codes 1 to 10 each have their own text, and any other value, such as 0 or 11, falls to the
     * default. A null code throws NullPointerException when the switch unboxes it.
     */
    public static String describe(Integer code) {
        switch (code) {
            case 1:
                return "Payments are not supported in this country";
            case 2:
                return "The purchases could not be synced";
            case 3:
                return "The store could not be reached";
            case 4:
                return "The store's products could not be fetched";
            case 5:
                return "Malformed purchase data";
            case 6:
                return "The purchase failed";
            case 7:
                return "The server did not verify the purchase";
            case 8:
                return "Successful";
            case 9:
                return "User Cancelled";
            case 10:
                return "The subscription could not be started";
            default:
                return "Payments are not enabled";
        }
    }

    public static ErrorMessageBuilder create(String category, String message) {
        return new ErrorMessageBuilder(category, message);
    }
}
