package app.components;

/**
 * The variable of the search unit link query that a form value is sent under (see
 * PersistedQueryCacheConfig): check-in and check-out dates, city, travelers and rooms.
 */
public final class FieldKeyMapper {
    private FieldKeyMapper() {
    }

    public static String fieldKey(Integer key) {
        switch (key) {
            case 1:
                return "checkin";
            case 2:
                return "checkout";
            case 4:
                return "city";
            case 8:
                return "travelers";
            default:
                return "rooms";
        }
    }
}
