package app.components;

/**
 * The app's wall clock, in milliseconds since the epoch.
 */
public class Clock2 implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
