/*
 * Holds a fixed priority, plus a timeout and fix age that TimeoutConfig copies.
 */
package app.components;

/**
 * Builds a TimeoutConfig.
 */
public final class TimeoutConfigBuilder {
    public final Integer priority;
    public long mTimeoutMs;
    public long mMaxAgeMs;

    public TimeoutConfigBuilder(Integer priority) {
        this.priority = priority;
    }
}
