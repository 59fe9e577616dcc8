package app.components;

import com.facebook.common.util.TriState;

/**
 * The logger's gates: random sampling (sampled) and whether it is forced, whether sending is off,
 * and the debug and perf logging states (UNSET until known).
 */
public class GateConfig {
    public volatile boolean sampled;
    public volatile boolean forced;
    public volatile boolean loggingDisabled;
    public volatile TriState debugLogging = TriState.UNSET;
    public volatile TriState perfLogging = TriState.UNSET;

    public boolean isSampled() {
        return this.sampled;
    }

    public boolean isForced() {
        return this.forced;
    }

    public boolean isLoggingDisabled() {
        return this.loggingDisabled;
    }

    public TriState getDebugLoggingState() {
        return this.debugLogging;
    }

    public TriState getPerfLoggingState() {
        return this.perfLogging;
    }
}
