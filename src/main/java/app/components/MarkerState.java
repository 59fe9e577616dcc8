package app.components;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Whether marker instances are on, as seen by callers of a queued logger before the dispatch
 * thread has replayed their calls. Each instance hashes to a slot holding the sequence number of
 * the call that turned it on, or Integer.MIN_VALUE when off; a slot is only lowered by a call at
 * least as new as the one that raised it. counter hands out sequence numbers, sequence is the
 * last one the dispatch thread has passed, and markerSet is the logger that knows the real state.
 * The markers of module 408 use altStates when it exists; here none is kept.
 */
public final class MarkerState {
    public final QuickPerformanceLogger markerSet;
    public final AtomicInteger counter = new AtomicInteger();
    public final AtomicIntegerArray states;
    public final AtomicIntegerArray altStates = null;
    public int sequence;

    public MarkerState(QuickPerformanceLogger markerSet, int size) {
        this.markerSet = markerSet;
        this.states = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            this.states.set(i, Integer.MIN_VALUE);
        }
    }

    public static int indexOf(MarkerState state, int markerId, int instanceId) {
        return (MarkerManager.markerKey(markerId, instanceId) & Integer.MAX_VALUE) % state.states.length();
    }

    /**
     * Records the instance as on (kind 1) or off (kind 2) as of the call with this sequence.
     */
    public void recordState(int markerId, int instanceId, int sequence, int kind) {
        AtomicIntegerArray table = this.altStates != null && (short) (markerId >> 16) == 408 ? this.altStates : this.states;
        int index = indexOf(this, markerId, instanceId);
        while (true) {
            int current = table.get(index);
            int next = kind == 1 ? Math.max(current, sequence) : current <= sequence ? Integer.MIN_VALUE : current;
            if (next == current || table.compareAndSet(index, current, next)) {
                return;
            }
        }
    }
}
