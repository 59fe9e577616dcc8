package app.components;

import com.facebook.common.util.TriState;

/**
 * Whether the app started in the background: events that need the app start state are dropped
 * while it says YES and held back while it is UNSET. Its first answer also seeds the marker
 * store's random sampling state.
 */
public class ExperimentGate {
    public volatile TriState state;

    public ExperimentGate(TriState state) {
        this.state = state;
    }

    public TriState state() {
        return this.state;
    }
}
