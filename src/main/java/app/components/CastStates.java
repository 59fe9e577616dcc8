package app.components;

/**
 * The states of a cast device's connection: IDLE (none), CONNECTING, ACTIVE (connected).
 */
public final class CastStates {
    public static final Integer IDLE = Constants2.FIRST;
    public static final Integer CONNECTING = Constants2.SECOND;
    public static final Integer ACTIVE = Constants2.THIRD;

    private CastStates() {
    }

    public static boolean isActive(Integer state) {
        return state == ACTIVE;
    }

    public static boolean isIdle(Integer state) {
        return state == IDLE;
    }
}
