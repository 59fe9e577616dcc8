package app.components;

/**
 * A named funnel that events are logged into.
 */
public class LoggingTarget {
    public final String name;

    public LoggingTarget(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
