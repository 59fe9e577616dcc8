/*
 * Maps an integer code to a log param key; codes 1 to 8 each have their own key and every other
 * code, including 0, falls through to number_of_travelers.
 */
package app.components;

/**
 * The key a search unit log param is put under (see PersistedQueryCacheConfig).
 */
public final class LogKeyMapper {
    private LogKeyMapper() {
    }

    public static String logKey(Integer key) {
        // Switching unboxes key, so a null key throws NullPointerException.
        switch (key) {
            case 1:
                return "checkout_date";
            case 2:
                return "city";
            case 3:
                return "number_of_rooms";
            case 4:
                return "checkin_date";
            case 5:
                return "action";
            case 6:
                return "props_type";
            case 7:
                return "link_id";
            case 8:
                return "field_name";
            default:
                return "number_of_travelers";
        }
    }
}
