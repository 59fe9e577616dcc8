package app.components;

import java.util.ArrayList;

/**
 * Diagnostics of one logger call on a marker: the configured sample rate, whether the marker was
 * sampled or restarted, build and lock wait times, when the call began, and, per metadata
 * provider asked, its index and how long it took. Kept in POOL.
 */
public final class MarkerInfo implements Poolable {
    public static final EventPool POOL = new EventPool(50) {
        @Override
        protected Poolable create() {
            return new MarkerInfo();
        }
    };

    public int markerId;
    public int sampleRate;
    public boolean sampled;
    public boolean restarted;
    public long buildNanos;
    public long startNanos;
    public long lockWaitNanos;
    public final ArrayList<Integer> indices = new ArrayList<>();
    public final ArrayList<Long> durations = new ArrayList<>();
    private Object next;

    @Override
    public Object getNext() {
        return this.next;
    }

    @Override
    public void setNext(Object next) {
        this.next = next;
    }

    @Override
    public void clear() {
        this.markerId = 0;
        this.sampleRate = 0;
        this.sampled = false;
        this.restarted = false;
        this.buildNanos = 0L;
        this.startNanos = 0L;
        this.lockWaitNanos = 0L;
        this.indices.clear();
        this.durations.clear();
    }
}
