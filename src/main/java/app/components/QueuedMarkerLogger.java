/*
 * Records performance markers by turning each call into an event node and appending it to a
 * lock-free queue that a dispatch thread, started in the constructor, drains later. Most public
 * methods first check the marker's on-state with isMarkerOn. They capture the timestamp, calling
 * thread id and optional provider metadata on the caller's thread, fill a node with an opcode and
 * payload fields, and pass it to enqueue. obtainNode reuses recycled nodes stamped with a shared
 * sequence counter, and enqueue releases one semaphore permit per node. markerStart is the only
 * method here that writes the on-state table that isMarkerOn reads.
 */
package app.components;

import android.os.Build;
import android.os.SystemClock;
import android.util.SparseArray;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.EventBuilder;

import java.util.Collection;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerArray;

// Marker logger that turns every call into a queued event which a dispatch thread replays later.
public final class QueuedMarkerLogger extends MarkerLoggerBase {

    /**
     * Shared logger core. Its clock, listener state, sample-rate resolver and marker store are
     * read on the calling thread, and the dispatch thread is also given it.
     */
    public final QuickPerformanceLoggerImpl core;
    /**
     * Supplies the per-marker metadata flag mask that getEnabledMask starts from.
     */
    private final MarkerSampleRate maskSource;

    /**
     * Never null after construction: a null argument becomes an empty array, so the provider loops
     * need no null check.
     */
    public final MetadataProvider[] metadataProviders;
    private final Diagnostics reporter;
    /**
     * Queue shared with the dispatch thread; enqueue is the only place in this class that appends
     * to it.
     */
    private final NodeQueue nodePool;
    /**
     * Starts with zero permits and gains one per enqueued node, so the consumer has nothing to
     * acquire until the first event arrives.
     */
    private final Semaphore consumerPermits;
    /**
     * Table of recycled nodes that obtainNode pops from; it is sized from the configured pool
     * capacity.
     */
    private final NodeHashTable nodeTable;
    /**
     * Holds the sequence counter used by obtainNode and the state arrays that isMarkerOn reads and
     * markerStart raises.
     */
    private final MarkerState stateTable;
    /**
     * Per-thread cache of builders handed out by withMarker.
     */
    private final ObjectPool objectPool;
    /**
     * Set once from config and read only by getEnabledMask.
     */
    private boolean samplingEnabled;

    public QueuedMarkerLogger(QuickPerformanceLoggerImpl core2,
                              MarkerSampleRate markerMaskSource,
                              MetadataProvider[] metadataProviders2,
                              Diagnostics reporter2,
                              MarkerConfig2 markerConfig,
                              MarkerState markerStableState) {
        core = core2;
        stateTable = markerStableState;
        maskSource = markerMaskSource;
        metadataProviders = metadataProviders2 != null ? metadataProviders2 : new MetadataProvider[0];
        reporter = reporter2;
        consumerPermits = new Semaphore(0);
        nodePool = new NodeQueue();
        objectPool = new ThreadLocalObjectPool(this);
        // The configured pool capacity sizes the recycled-node table before any node can be
        // requested.
        int n = markerConfig.poolCapacity();
        nodeTable = new NodeHashTable(n);
        samplingEnabled = markerConfig.isSamplingHintEnabled();

        // The dispatch thread drains the queue filled by the methods below.
        new MarkerDispatchThread(nodePool, nodeTable, core, stateTable, consumerPermits, reporter).start();

        // Listeners are told about the logger only after every field is assigned and the dispatch
        // thread is running. A null listener array skips this step.
        MarkerListener[] listenerStable = core.listenerState.listeners;
        if (listenerStable != null) {
            for (MarkerListener listener : listenerStable) {
                listener.onLoggerCreated(this);
            }
        }
    }

    /**
     * Convenience overload that reads ts as milliseconds.
     */
    public final void markerPoint(int markerId, int instanceId,
                                  int pointId,
                                  String pointName, MarkerExtras markerExtras,
                                  long ts, int sampleRate) {
        markerPoint(markerId, instanceId, pointId, pointName, markerExtras,
                ts, TimeUnit.MILLISECONDS, sampleRate);
    }

    public final void markerPoint(int markerId, int instanceId,
                                  int pointId,
                                  String pointName, MarkerExtras markerExtras,
                                  long ts, TimeUnit unit, int sampleRate) {
        // Returning here means an off marker uses no node and no sequence number.
        if (!isMarkerOn(markerId, instanceId)) {
            return;
        }
        MarkerExtras extras = null;
        long timestampNanos;
        SparseArray payload;
        // A ts of -1 means "now": the clock supplies the time, and metadata is gathered only when
        // sampleRate is 1 and the marker has an enabled mask. A supplied ts is converted instead,
        // e.g. 250 ms becomes 250,000,000 ns, and carries no metadata.
        if (ts == -1L) {
            timestampNanos = core.clock.nowNanos();
            if (sampleRate == 1) {
                long markerMask = this.getEnabledMask(markerId);
                if (markerMask != 0L) {
                    payload = this.collectMetadata(markerMask);
                } else {
                    payload = null;
                }
            } else {
                payload = null;
            }
        } else {
            timestampNanos = unit.toNanos(ts);
            payload = null;
        }
        MarkerEvent node = this.obtainNode();
        node.opcode = 46;
        node.markerId = markerId;
        node.instanceId = instanceId;
        node.objC = pointName;
        // Extras are flagged inUse before they are handed to the queue. A null argument leaves
        // objB null.
        if (markerExtras != null) {
            markerExtras.inUse = true;
            extras = markerExtras;
        }
        node.objB = extras;
        node.objA = payload;
        node.timeValue = timestampNanos;
        node.extra = sampleRate;
        // The caller's thread id is recorded here because the dispatch thread that replays the
        // event runs elsewhere.
        node.auxInt = android.os.Process.myTid();
        node.intValue = pointId;
        this.enqueue(node);
    }

    /**
     * Convenience overload that reads monotonicTs as milliseconds.
     */
    public final void markerPoint(int markerId, int instanceId,
                                  String pointName, String annotationValue,
                                  long monotonicTs, int pointType) {
        markerPoint(markerId, instanceId, pointName, annotationValue,
                monotonicTs, TimeUnit.MILLISECONDS, pointType);
    }

    public final void markerPoint(int markerId, int instanceId,
                                  String pointName, String annotationValue,
                                  long monotonicTs, TimeUnit unit, int pointType) {
        if (!isMarkerOn(markerId, instanceId)) {
            return;
        }
        SparseArray callerIntent = null;
        long timestampNanos;
        // Same rule as the other markerPoint: metadata is collected only for a live timestamp with
        // pointType 1 and a non-zero enabled mask.
        if (monotonicTs == -1L) {
            timestampNanos = core.clock.nowNanos();
            if (pointType == 1) {
                long markerMask = this.getEnabledMask(markerId);
                if (markerMask != 0L) {
                    callerIntent = this.collectMetadata(markerMask);
                }
            }
        } else {
            timestampNanos = unit.toNanos(monotonicTs);
        }
        MarkerEvent node = this.obtainNode();
        node.opcode = 4;
        node.markerId = markerId;
        node.instanceId = instanceId;
        node.objC = pointName;
        node.objB = annotationValue;
        node.objA = callerIntent;
        node.timeValue = timestampNanos;
        node.extra = pointType;
        node.auxInt = android.os.Process.myTid();
        this.enqueue(node);
    }

    /**
     * Answered directly by core, with no queueing.
     */
    public final EventBuilder markEventBuilder(int markerId, String perfEvent) {
        return core.markEventBuilder(markerId, perfEvent);
    }

    /**
     * Not gated by isMarkerOn. The rate change is queued so the dispatch thread applies it in
     * order with the other events.
     */
    public final void setAlwaysOnSampleRate(int markerId, int sampleRate) {
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 10;
        markerEvent.markerId = markerId;
        markerEvent.auxInt = sampleRate;
        this.enqueue(markerEvent);
    }

    public final int sampleRateForMarker(int markerId) {
        return core.sampleRateForMarker(markerId);
    }

    @Override
    public final void updateListenerMarkers() {
        // The node carries only its opcode.
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 3;
        this.enqueue(markerEvent);
    }

    @Override
    public final long currentMonotonicTimestamp() {
        return core.currentMonotonicTimestamp();
    }

    /**
     * The end time is read at call time, before queueing, so dispatch delay does not shift it.
     * Here the thread id goes in extra rather than auxInt.
     */
    public final void endAllInstancesOfMarker(int markerId, short actionType) {
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.timeValue = core.clock.nowNanos();
        markerEvent.opcode = 37;
        markerEvent.markerId = markerId;
        markerEvent.shortValue = actionType;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    /**
     * cancelSlowWarning travels as 1 or 0 in auxInt.
     */
    public final void endAllMarkers(short actionType, boolean cancelSlowWarning) {
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.timeValue = core.clock.nowNanos();
        markerEvent.opcode = 33;
        markerEvent.shortValue = actionType;
        markerEvent.auxInt = cancelSlowWarning ? 1 : 0;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    /**
     * Not gated by isMarkerOn, so it is queued even when no instance is currently on.
     */
    public final void dropAllInstancesOfMarker(int markerId) {
        long timestampNanos = core.clock.nowNanos();
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 32;
        markerEvent.markerId = markerId;
        markerEvent.timeValue = timestampNanos;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    public final void dropAllInstancesOfMarker(int markerId, int timeoutMs) {
        long timestampNanos = core.clock.nowNanos();
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 31;
        markerEvent.markerId = markerId;
        // A positive timeout is converted from ms to ns, e.g. 1500 becomes 1,500,000,000. Zero or
        // a negative value is stored unchanged.
        markerEvent.longValue = timeoutMs > 0 ? TimeUnit.MILLISECONDS.toNanos((long) timeoutMs) : (long) timeoutMs;
        markerEvent.timeValue = timestampNanos;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    // Gathers metadata from every provider whose mask overlaps the marker's mask, keyed by bit index.
    private SparseArray collectMetadata(long markerMask) {
        SparseArray payload2 = null;
        for (MetadataProvider provider : metadataProviders) {
            long mask = provider.getMask();
            // Only providers whose mask shares a bit with the marker's mask are asked for data.
            if ((markerMask & mask) == 0L) continue;
            Object metadata = provider.getMetadata();
            // The array is created lazily, so the method returns null when no provider matches and
            // callers then store null in the node.
            if (payload2 == null) {
                payload2 = new SparseArray();
            }
            // The key is the index of the provider mask's lowest set bit, e.g. mask 0b1000 gives
            // key 3. A later provider with the same lowest bit replaces an earlier one.
            payload2.put(Long.numberOfTrailingZeros(mask), metadata);
        }
        return payload2;
    }

    /**
     * Not gated by isMarkerOn. markerType goes in shortValue and intValue in extra.
     */
    public final void markerGenerate(int markerId, short markerType, int intValue) {
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 34;
        markerEvent.shortValue = markerType;
        markerEvent.markerId = markerId;
        markerEvent.extra = intValue;
        this.enqueue(markerEvent);
    }

    /**
     * Same answer as isMarkerOn, with intValue used as the instance id.
     */
    public final boolean checkState(int markerId, int intValue) {
        return isMarkerOn(markerId, intValue);
    }

    /**
     * Returns the marker's metadata flags, except that with the sampling hint on and a core sample
     * rate of 0 it returns 0 so no metadata is collected. For example, flags 0b110 and rate 0 give
     * 0, while the same flags and rate 5 give 0b110.
     */
    private long getEnabledMask(int markerId) {
        long enabled = maskSource.metadataFlagsFor(markerId);
        if (enabled != 0L && samplingEnabled && this.sampleRateForMarker(markerId) == 0) {
            return 0L;
        }
        return enabled;
    }

    private MarkerEvent obtainNode() {
        // Reuse a recycled event from the pool slot for this sequence; allocate only when the slot is empty.
        NodeHashTable nodePool2 = nodeTable;
        // Every call advances the shared counter, whether the node is recycled or new.
        int nodeSequence = stateTable.counter.incrementAndGet();
        // When the table has no slots or count, every node is newly allocated.
        if (nodePool2.pooledCount != null && nodePool2.slots != null) {
            // The slot comes from the sequence number, e.g. sequence 17 with 8 slots gives slot 1.
            int slot = Math.abs(nodeSequence) % nodePool2.slotCount;
            do {
                MarkerEvent head = (MarkerEvent) nodePool2.slots.get(slot);
                if (head == null) break;
                MarkerEvent next = head.poolNext;
                // If another thread changed the slot head first, the loop rereads it and tries
                // again. A null head ends the loop, and the method allocates a fresh node.
                if (!nodePool2.slots.compareAndSet(slot, head, next)) continue;
                // The popped node is detached from the free list, and its sequence is overwritten
                // so it looks like a fresh node.
                head.poolNext = null;
                nodePool2.pooledCount.decrementAndGet();
                head.sequence = nodeSequence;
                return head;
            } while (true);
        }
        return new MarkerEvent(nodeSequence);
    }

    private void enqueue(MarkerEvent node) {
        // lock-free MPSC enqueue: swap me in as the tail, link my predecessor
        NodeQueue q = nodePool;
        // next is cleared before the tail swap because the node becomes reachable as soon as it is
        // the tail. getAndSet gives each concurrent producer a distinct predecessor, whose next
        // link is set right after the swap.
        node.next = null;
        ((MarkerEvent) q.tail.getAndSet(node)).next = node;
        // The size count and the permit are updated only after the node is linked in.
        q.size.incrementAndGet();
        consumerPermits.release();     // wake the single consumer (dispatch thread)
    }

    public final MarkerBuilder withMarker(int markerId, int instanceId) {
        // An off marker gets the shared no-op builder, so the caller's chained calls record
        // nothing.
        if (this.isMarkerOn(markerId, instanceId)) {
            // Take the builder cached for this thread, or create one when none is cached.
            ObjectPool pool = objectPool;
            Object cached = pool.threadLocal.get();
            if (cached != null) {
                // Clearing the thread-local slot stops this thread from being handed the same
                // builder again while it is still in use.
                pool.threadLocal.set(null);
            } else {
                // With nothing cached on this thread, the pool builds a new builder.
                cached = pool.create();
            }
            PooledMarkerBuilder builder = (PooledMarkerBuilder) cached;
            // The builder's id fields are overwritten on every hand-out, so no ids carry over from
            // its previous use.
            builder.markerId = markerId;
            builder.instanceId = instanceId;
            builder.eventType = 7;
            return builder;
        }
        return NoOpMarkerBuilder.INSTANCE;
    }

    @Override
    public final void markerTag(int markerId, int instanceId, String value) {
        // An off marker queues nothing.
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 12;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.objC = value;
        this.enqueue(markerEvent);
    }

    public final void markerTagForLegacy(int markerId, int instanceId, String key,
                                         String value, boolean flag) {
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 44;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.objC = key;
        markerEvent.objB = value;
        markerEvent.auxInt = flag ? 1 : 0;
        this.enqueue(markerEvent);
    }

    public final void setMarkerWhiteListTags(int markerId, int instanceId,
                                             Collection tags) {
        // Not gated by isMarkerOn. The tags collection is stored in objA as given.
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 1;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.objA = tags;
        this.enqueue(markerEvent);
    }

    public final void markerDrop(int markerId, int instanceId) {
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        // The drop time is read before a node is obtained. The caller's thread id goes in extra.
        long timestampNanos = core.clock.nowNanos();
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 6;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.extra = android.os.Process.myTid();
        markerEvent.timeValue = timestampNanos;
        this.enqueue(markerEvent);
    }

    public final void markerCancel(int markerId, int instanceId, short iid) {
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        // Same shape as markerDrop but with its own opcode. The caller's thread id goes in extra.
        long timestampNanos = core.clock.nowNanos();
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 7;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.extra = android.os.Process.myTid();
        markerEvent.timeValue = timestampNanos;
        this.enqueue(markerEvent);
    }

    public final void markerEndAtPoint(int markerId, int instanceId, short action, String pointName) {
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        // A null point name falls back to the three-argument markerEnd, so that case is not queued
        // with this opcode.
        if (pointName == null) {
            markerEnd(markerId, instanceId, action);
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 45;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = instanceId;
        markerEvent.shortValue = action;
        markerEvent.objC = pointName;
        this.enqueue(markerEvent);
    }

    public final void markerEnd(int markerId, int instanceId, short action,
                                long ts, TimeUnit unit, TriState hasProxiedData) {
        if (!this.isMarkerOn(markerId, instanceId)) {
            return;
        }
        // Metadata stays null unless ts is -1 and the marker has a non-zero enabled mask.
        SparseArray metadata = null;
        long timestamp;
        if (ts == -1L) {
            timestamp = core.clock.nowNanos();
            long markerMask = this.getEnabledMask(markerId);
            if (markerMask != 0L) {
                metadata = this.collectMetadata(markerMask);
            }
        } else {
            // A supplied timestamp is converted to ns and is not paired with metadata.
            timestamp = unit.toNanos(ts);
        }
        // A null or UNSET hint is replaced by the state reported by the marker store at call time.
        if (hasProxiedData == null || hasProxiedData == TriState.UNSET) {
            hasProxiedData = TriState.valueOf(core.markerStore.updateEnabledState());
        }
        MarkerConfig state = core.listenerState;
        // The sequencer is advanced with action 2 before the node is built; markerStart uses
        // action 1.
        ActionSequencer.nextAction(state.sequencer, markerId, instanceId, 2);
        MarkerEvent node = this.obtainNode();
        node.opcode = 14;
        node.markerId = markerId;
        node.instanceId = instanceId;
        node.shortValue = action;
        node.timeValue = timestamp;
        node.objA = hasProxiedData;
        node.objB = metadata;
        node.auxInt = android.os.Process.myTid();
        // The listener state read at call time travels with the node in objC.
        node.objC = state;
        this.enqueue(node);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, String value) {
        // Each markerAnnotate overload differs only in opcode and payload field. The second
        // argument is stored as the instance id, and the caller's thread id goes in extra.
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 21;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        markerEvent.objB = value;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, int value) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 22;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        // An int value goes in auxInt.
        markerEvent.auxInt = value;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, double annotationValue) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 25;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        // The double value goes in intValue.
        markerEvent.intValue = annotationValue;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, boolean flag) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 29;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        // A boolean goes in auxInt as 1 or 0.
        markerEvent.auxInt = flag ? 1 : 0;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, long annotationValue) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 27;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        // A long value goes in longValue.
        markerEvent.longValue = annotationValue;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, String[] values) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 23;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        // Array values go in objB as given. The other array overloads do the same with their own
        // opcodes.
        markerEvent.objB = values;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final void markerAnnotate(int markerId, int eventType, String key, double[] values) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 26;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        markerEvent.objB = values;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    public final void markerAnnotate(int markerId, int eventType, String key, long[] values) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 28;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        markerEvent.objB = values;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    public final void markerAnnotate(int markerId, int eventType, String key, int[] values) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 24;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        markerEvent.objB = values;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    public final void markerAnnotate(int markerId, int eventType, String key, boolean[] values) {
        if (!this.isMarkerOn(markerId, eventType)) {
            return;
        }
        MarkerEvent markerEvent = this.obtainNode();
        markerEvent.opcode = 30;
        markerEvent.markerId = markerId;
        markerEvent.instanceId = eventType;
        markerEvent.objC = key;
        markerEvent.objB = values;
        markerEvent.extra = android.os.Process.myTid();
        this.enqueue(markerEvent);
    }

    @Override
    public final boolean isMarkerOn(int markerId, int instance) {
        // The alternate array is used only when it exists and the top 16 bits of markerId, read as
        // a short, equal 408. For example, 0x01980005 shifts to 0x0198, which is 408.
        AtomicIntegerArray array = stateTable.altStates;
        AtomicIntegerArray array2 = array != null && (short) (markerId >> 16) == 408
                ? array
                : stateTable.states;
        // Integer.MIN_VALUE in a slot means off, and any larger value means on. markerStart raises
        // slots to sequence numbers, which count as larger.
        return array2.get(MarkerState.indexOf(stateTable, markerId, instance)) > Integer.MIN_VALUE;
    }

    /**
     * Convenience overload that reads ts as milliseconds.
     */
    public final void markerEnd(int markerId, int instanceId,
                                short iid, long ts, TriState hasProxiedData) {
        markerEnd(markerId, instanceId, iid, ts, TimeUnit.MILLISECONDS, hasProxiedData);
    }

    /**
     * Queues a marker start. The stored decision is 0 when the marker is already on or sampled in,
     * otherwise a negative code for why it was not sampled. When diagnostics are enabled, the time
     * spent in each phase is reported afterwards.
     */
    public final void markerStart(int markerId, int instanceId,
                                  long ts, TimeUnit unit,
                                  String proxiedAlias, boolean filterManager, boolean secondaryFlag,
                                  DeferredMarkerTask deferredTask, TriState successHint, boolean hasMinTtl, long ttlMs) {
        TriState status = successHint;
        long timestampNanos = core.clock.nowNanos();
        boolean sampled;
        // Phase timing runs only on API 17 or later, when a reporter exists and reports the app as
        // backgrounded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sampled = reporter != null && Diagnostics.isAppBackgrounded(reporter);
        } else {
            sampled = false;
        }
        long startRealtime;
        long startCpuTime;
        if (sampled) {
            startRealtime = SystemClock.elapsedRealtimeNanos();
            startCpuTime = android.os.Process.getElapsedCpuTime();
        } else {
            startRealtime = 0L;
            startCpuTime = 0L;
        }

        MarkerConfig qpState = core.listenerState;

        int decision;
        // An already-on marker keeps decision 0 and skips every sampling check.
        if (isMarkerOn(markerId, instanceId)) {
            decision = 0;
        } else {
            QuickPerformanceLoggerImpl impl = core;
            int initialSampleRate = impl.sampleRateResolver.rateFor(markerId);
            // A resolved rate of -1 gives -1. Debug logging, perf logging or a sampled config
            // gives -2, and the full resolver is then not called.
            if (initialSampleRate == -1) {
                decision = -1;
            } else if (QuickPerformanceLoggerImpl.isDebugLoggingEnabled(impl)
                    || QuickPerformanceLoggerImpl.isPerfLoggingEnabled(impl)
                    || impl.config.isSampled()) {
                decision = -2;
            } else {
                decision = QuickPerformanceLoggerImpl.resolveSampleRate(impl, markerId, initialSampleRate, false, false, null);
                // Integer.MAX_VALUE maps to -4 when a listener wants this marker with a non-zero
                // mask, to -3 when its mask is 0, and to 0 with no listener.
                if (decision == Integer.MAX_VALUE) {
                    if (impl.listenerState.hasListenerFor(markerId)) {
                        long listenerMask = impl.listenerState.markerMasks.maskFor(markerId);
                        decision = listenerMask != 0L ? -4 : -3;
                    } else {
                        decision = 0;
                    }
                }
            }
            // A 0 here means the marker is off and was not sampled in. Without a listener the
            // method returns without queueing; otherwise it goes on as -3.
            if (decision == 0) {
                // Not sampled: only go on when a listener still wants this marker.
                if (!qpState.hasListenerFor(markerId)) {
                    return;
                }
                decision = -3;
            }
        }

        // Zero when timing is off.
        long samplingDurationNs = sampled ? SystemClock.elapsedRealtimeNanos() - startRealtime : 0L;

        MarkerEvent node = obtainNode();
        // The node's sequence number becomes the marker's on-state value.
        int seqNumber = node.sequence;

        AtomicIntegerArray tableToUse = stateTable.altStates;
        if (tableToUse == null || (short) (markerId >> 16) != 408) {
            tableToUse = stateTable.states;
        }
        int idx = MarkerState.indexOf(stateTable, markerId, instanceId);

        // Raise the slot to this event's sequence number so the marker counts as on.
        int slotVal;
        // The slot is only ever raised, never lowered. For example, slot 40 and sequence 37 leave
        // 40, while slot 30 becomes 37. A failed compare-and-set rereads the slot and retries.
        do {
            slotVal = tableToUse.get(idx);
        } while (!tableToUse.compareAndSet(idx, slotVal, Math.max(seqNumber, slotVal)));

        SparseArray<Object> metadataMap = null;
        long metadataDurationNs = sampled ? SystemClock.elapsedRealtimeNanos() : 0L;
        long listenerStart = 0L;

        // With a live timestamp, a deferred task not yet started is started instead of collecting
        // metadata. Otherwise start metadata is gathered unless the decision is -3.
        if (ts == -1L) {
            if (deferredTask != null && !deferredTask.started) {
                deferredTask.start();
            } else if (decision != -3) {
                long enabledMask = getEnabledMask(markerId);
                if (enabledMask != 0L) {
                    for (MetadataProvider provider : metadataProviders) {
                        long mask = provider.getMask();
                        if ((mask & enabledMask) != 0L) {
                            // Start metadata comes from getStartMetadata rather than getMetadata,
                            // keyed by the mask's lowest set bit as in collectMetadata.
                            Object metadata = provider.getStartMetadata();
                            if (metadataMap == null) {
                                metadataMap = new SparseArray<>();
                            }
                            metadataMap.put(Long.numberOfTrailingZeros(mask), metadata);
                        }
                    }
                }
            }
        } else {
            // A supplied timestamp replaces the clock reading and disables both the deferred task
            // start and the metadata collection.
            timestampNanos = unit.toNanos(ts);
        }

        long statusDurationNs;
        if (sampled) {
            // The timing variables are reused: each is first a start time, then turned into a
            // duration by subtracting.
            statusDurationNs = SystemClock.elapsedRealtimeNanos();
            metadataDurationNs = statusDurationNs - metadataDurationNs;
        } else {
            statusDurationNs = 0L;
        }

        // A null or UNSET hint is replaced by the marker store's current enabled state.
        if (successHint == null || successHint == TriState.UNSET) {
            status = TriState.valueOf(core.markerStore.updateEnabledState());
        }
        if (sampled) {
            listenerStart = SystemClock.elapsedRealtimeNanos();
            statusDurationNs = listenerStart - statusDurationNs;
        }

        // The sequencer is advanced with action 1, and its result is stored in the node's extra
        // field.
        int eventOrdinal = ActionSequencer.nextAction(qpState.sequencer, markerId, instanceId, 1);
        // With timing off, listenerStart is still 0, so the listener duration is 0.
        long listenerDurationNs = sampled ? SystemClock.elapsedRealtimeNanos() - listenerStart : listenerStart;

        node.opcode = 13;
        node.markerId = markerId;
        node.instanceId = instanceId;
        node.timeValue = timestampNanos;
        node.objA = proxiedAlias;
        node.shortValue = (short) (filterManager ? 1 : 0);
        node.extra = eventOrdinal;
        node.auxInt = secondaryFlag ? 1 : 0;
        // When a deferred task is given, objB holds it and any start metadata collected is not
        // stored.
        node.objB = deferredTask != null ? deferredTask : metadataMap;
        node.objC = status;
        node.boolValue = hasMinTtl;
        node.longValue = ttlMs;
        node.intValue = decision;
        node.objD = qpState;

        // The node is queued before the diagnostic report is built.
        enqueue(node);

        if (sampled) {
            Diagnostics diagnostics = reporter;
            // The total duration is measured after enqueue, so it includes the queueing step. CPU
            // time is the difference of two getElapsedCpuTime readings, in milliseconds.
            long totalDurationNs = SystemClock.elapsedRealtimeNanos() - startRealtime;
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            long cpuTimeMs = android.os.Process.getElapsedCpuTime() - startCpuTime;
            // Each name is paired by position with the value at the same index in the next array.
            diagnostics.events.logEvent(
                    27787266,
                    totalDurationNs,
                    nanos,
                    new String[]{
                            "durationNs",
                            "samplingHintDurationNs",
                            "metadataCollectionDurationNs",
                            "backgroundedCheckDurationNs",
                            "listenersNotifDurationNs",
                            "cpuTimeMs"
                    },
                    new int[]{
                            (int) totalDurationNs,
                            (int) samplingDurationNs,
                            (int) metadataDurationNs,
                            (int) statusDurationNs,
                            (int) listenerDurationNs,
                            (int) cpuTimeMs
                    },
                    new int[]{2, 2, 2, 2, 2, 2});
        }
    }

}
