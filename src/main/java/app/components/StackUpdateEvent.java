package app.components;

import java.util.List;

/**
 * Sent when the session stack changed: the sessions top first, the kind of change (a
 * Constants2.ORDINAL_ value), and the navigation trace at the time.
 */
public class StackUpdateEvent {
    public final List sessions;
    public final Integer change;
    public final Object traceState;

    public StackUpdateEvent(List sessions, Integer change, Object traceState) {
        this.sessions = sessions;
        this.change = change;
        this.traceState = traceState;
    }
}
