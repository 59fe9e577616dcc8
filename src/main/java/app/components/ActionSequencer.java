package app.components;

import android.util.SparseIntArray;

/**
 * Numbers the actions on each marker instance: a start (kind 1) begins at 1, every other action
 * takes the next number. Answers the number given.
 */
public final class ActionSequencer {
    private final SparseIntArray counts = new SparseIntArray();

    public static int nextAction(ActionSequencer sequencer, int markerId, int instanceKey, int kind) {
        int key = MarkerManager.markerKey(markerId, instanceKey);
        synchronized (sequencer) {
            int next = kind == 1 ? 1 : sequencer.counts.get(key, 0) + 1;
            sequencer.counts.put(key, next);
            return next;
        }
    }
}
