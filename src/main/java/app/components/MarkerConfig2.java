package app.components;

/**
 * The performance logger's experiment settings: the kill switch (loggingKilled, with
 * exemptMarkerIds as a comma separated list of marker ids it spares), faking of isMarkerOn
 * answers, always-on and forced sampling, typed (binary) annotations, the perf experiment flag
 * (sampled), the size of the queued logger's node pool and whether it skips metadata for markers
 * with sample rate 0.
 */
public class MarkerConfig2 {
    public volatile boolean loggingKilled;
    public volatile String exemptMarkerIds;
    public volatile boolean fakingEnabled;
    public volatile boolean fakedOn;
    public volatile boolean alwaysOn;
    public volatile boolean forcedOn;
    public volatile boolean binaryAnnotationsEnabled;
    public volatile boolean sampled;
    public volatile int poolCapacity = 16;
    public volatile boolean samplingHintEnabled;

    public boolean isLoggingKilled() {
        return this.loggingKilled;
    }

    public String getExemptMarkerIds() {
        return this.exemptMarkerIds;
    }

    public boolean isFakingEnabled() {
        return this.fakingEnabled;
    }

    public boolean isFakedOn() {
        return this.fakedOn;
    }

    public boolean isAlwaysOn() {
        return this.alwaysOn;
    }

    public boolean isForcedOn() {
        return this.forcedOn;
    }

    public boolean isBinaryAnnotationsEnabled() {
        return this.binaryAnnotationsEnabled;
    }

    public boolean isSampled() {
        return this.sampled;
    }

    public int poolCapacity() {
        return this.poolCapacity;
    }

    public boolean isSamplingHintEnabled() {
        return this.samplingHintEnabled;
    }

    /**
     * The settings as metadata providers see them when deciding whether to run.
     */
    public ExperimentSnapshot getSnapshot() {
        return new ExperimentSnapshot(this);
    }
}
