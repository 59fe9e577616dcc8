package app.components;

/**
 * The keys of the travel search unit form, as numbers. Each mapper reads a number by its own
 * table: SearchUnitState.fieldName as the changed field (0 check-in to 4 travelers), LogKeyMapper
 * as a log param's key, LogValueMapper as the logged action, FieldKeyMapper as a variable of the
 * link query, TypeNameMapper as the props type.
 */
public final class PersistedQueryCacheConfig {
    public static final Integer CHECK_IN_DATE = 0;
    public static final Integer CHECK_OUT_DATE = 1;
    public static final Integer CITY = 2;
    public static final Integer ROOM_COUNT = 3;
    public static final Integer TRAVELER_FIELD = 4;
    public static final Integer ACTION = 5;
    public static final Integer PROPS_TYPE = 6;
    public static final Integer LINK_ID = 7;
    public static final Integer FIELD_NAME = 8;
    public static final Integer TRAVELER_COUNT = 9;

    private PersistedQueryCacheConfig() {
    }
}
