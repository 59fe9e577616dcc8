package app.components;

/**
 * Poll helpers.
 */
public final class PollUtils {
    private PollUtils() {
    }

    /** Whether both are no poll, or polls with the same id. */
    public static boolean isSame(VideoPollContext a, VideoPollContext b) {
        return a == b || (a != null && b != null && a.pollId.equals(b.pollId));
    }
}
