package app.components;

/**
 * The store's answer to one billing call: its response code (0 is OK; negative codes are the
 * helper's own errors) and a message.
 */
public final class PurchaseResponse {
    public final int responseCode;
    public final String message;

    public PurchaseResponse(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message == null ? getResponseDescription(responseCode) : message;
    }

    /** Names the store's response codes 0 to 8 and the helper's own codes -1001 to -1008. */
    public static String getResponseDescription(int code) {
        String[] store = {"0:OK", "1:User Canceled", "2:Unknown", "3:Billing Unavailable", "4:Item unavailable",
                "5:Developer Error", "6:Error", "7:Item Already Owned", "8:Item not owned"};
        String[] helper = {"0:OK", "-1001:Remote exception during initialization", "-1002:Bad response received",
                "-1003:Purchase signature verification failed", "-1004:Send intent failed", "-1005:User cancelled",
                "-1006:Unknown purchase response", "-1007:Missing token", "-1008:Unknown error"};
        if (code <= -1000) {
            int index = -1000 - code;
            return index < helper.length ? helper[index] : StringUtil2.concat(code, ":Unknown IAB Helper Error");
        }
        if (code < 0 || code >= store.length) {
            return StringUtil2.concat(code, ":Unknown");
        }
        return store[code];
    }
}
