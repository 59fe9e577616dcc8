package app.components;

/**
 * Gives the clock the notification buckets age their items by.
 */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    public static Clock get() {
        return new Clock2();
    }
}
