package app.components;

/**
 * How a location is asked for: its accuracy, how long to wait, and how old a known fix may be.
 */
public final class TimeoutConfig {
    public final Integer priority;
    public final long timeoutMs;
    public final long maxAgeMs;

    public TimeoutConfig(TimeoutConfigBuilder builder) {
        this.priority = builder.priority;
        this.timeoutMs = builder.mTimeoutMs;
        this.maxAgeMs = builder.mMaxAgeMs;
    }
}
