/*
 * Runs one consumer thread that takes marker events from a linked node queue and applies them one
 * at a time to QuickPerformanceLoggerImpl, in the order given by their sequence numbers. run takes
 * a semaphore permit before each pollPending call, holds events that arrive early in a priority
 * queue until their turn comes (or until 1000 are waiting), and passes each ready event to
 * dispatchToQPL. dispatchToQPL picks the logger operation by opcode, records in MarkerState
 * whether the marker is now on or off for opcodes that can change that, and then recycle pushes
 * the node into the shared NodeHashTable pool. While an event is being dispatched, the
 * ListenerNotifier's currentEvent points at it, so handlers can read its sequence. An event with
 * opcode 0 stops the thread.
 */
package app.components;

import android.util.SparseArray;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread responsible for dispatching the various method calls from the calling threads
 * sequentially to the quick perf logger. It takes advantage of the total order
 * established by the sequence ids of each of the method calls.
 */
public final class MarkerDispatchThread extends Thread {

  /**
   * Linked queue whose nodes are the MarkerEvents themselves; it is read here only through
   * pollPending, which moves head forward and puts the stub node back at the tail.
   */
  private final NodeQueue pendingQueue;
  /**
   * Pool that recycle pushes dispatched events into; recycle stops adding nodes once its count
   * passes 100.
   */
  private final NodeHashTable nodePool;
  public final QuickPerformanceLoggerImpl quickLogger;
  /**
   * Holds the sequence counter that run advances at start, and the per-marker on/off records
   * written after each dispatch; the notifier is built over the same object.
   */
  public final MarkerState markerState;
  /**
   * run takes one permit before every pollPending attempt and keeps it only when an event comes
   * back, so blocking here is how the thread waits for work.
   */
  private final Semaphore permits;
  private final Diagnostics diagnostics;
  /**
   * run sets its currentEvent around each dispatch, and the marker-swap case reads it to get the
   * sequence of the event being handled.
   */
  public final ListenerNotifier notifier;

  private volatile boolean shutdown;
  private volatile Throwable error;

  /**
   * Only stores the collaborators and builds the notifier; nothing is read from the queue until
   * the thread is started and run begins.
   */
  public MarkerDispatchThread(
      NodeQueue queue,
      NodeHashTable pool,
      QuickPerformanceLoggerImpl qplImpl,
      MarkerState markerState,
      Semaphore permits,
      Diagnostics diagnostics) {
    super("LocklessQuickPerformanceLogger");
    this.pendingQueue = queue;
    this.quickLogger = qplImpl;
    this.markerState = markerState;
    this.permits = permits;
    this.diagnostics = diagnostics;
    this.nodePool = pool;
    this.notifier = new ListenerNotifier(markerState);
  }

  @Override
  public void run() {

    // Reorder buffer: events polled ahead of masterSequence wait here until earlier ones arrive.
    // The capacity of 10 is only the starting size, and the queue grows as needed.
    PriorityQueue<MarkerEvent> orderingQueue =
        new PriorityQueue<MarkerEvent>(10, new MarkerEventComparator());

    MarkerState markerState = this.markerState;

    // masterSequence is the highest sequence that may be dispatched now. It starts one past the
    // stored counter, and the counter is moved to match; a stored 41 gives 42, so events with
    // sequence up to 42 go out at once.
    int masterSequence = markerState.sequence + 1;
    markerState.sequence = masterSequence;
    while (true) {
      try {
        MarkerEvent event;

        // Retrieve the next event from the node queue
        while (true) {
          // The queue size is logged on every poll attempt, retries included, but only when
          // diagnostics exist and are enabled.
          if (diagnostics != null && Diagnostics.isEnabled(diagnostics)) {
            diagnostics.events.logMarker(27787265, "queueSize", pendingQueue.size.get());
          }

          // One permit is taken per poll. If pollPending finds nothing linked yet, the permit is
          // given back, since its node is still queued, and the poll is tried again.
          permits.acquireUninterruptibly();

          event = pollPending();

          if (event != null) {
            break;
          }
          permits.release();
        }
        // Opcode 0 with extra 1 stops the thread at once. Events still held in orderingQueue are
        // never dispatched, and this node is not recycled. Any other opcode 0 event takes the
        // ordered path below.
        if ((event.opcode == 0 && event.extra == 1)) {
          return;
        }

        orderingQueue.add(event);

        // We should process the events if either the event we just
        // got is what we were expecting by just happenstance, or
        // we think that something is wrong and we should just process
        // the events in the order we have them
        while (true) {
          event = orderingQueue.peek();
          // The head is ready when its sequence is at or below masterSequence. Otherwise the head
          // is dispatched anyway once 1000 events are held. Example: masterSequence is 5 and the
          // queue fills with 7 onward; 7 goes out and masterSequence becomes 8, so a late 5 or 6
          // passes this test at once when it reaches the head.
          if (event.sequence <= masterSequence || orderingQueue.size() >= 1000) {
            // An opcode 0 event at the head ends the thread after every event ahead of it has been
            // dispatched; it stays in the queue and is not recycled.
            if (event.opcode == 0) {
              return;
            }

            orderingQueue.remove();

            // For some reason the sequence might go out of order here in that sequence x comes
            // before x-1. If this happens, the last sequence should stay the max number to avoid
            // processing duplicates.
            masterSequence = Math.max(event.sequence + 1, masterSequence);

            // We set the currentEvent in ListenerNotifier so that we can keep
            // track of the sequence number of each marker in the
            // markerSet.
            this.notifier.currentEvent = event;

            // A failure in one event is logged and the loop moves on. dispatchToQPL returns the
            // event to the pool only when it completes, so a failed event is not recycled, and
            // notifier.currentEvent keeps pointing at it until the next dispatch.
            try {
              this.dispatchToQPL(event);
            } catch (Throwable throwable) {
              if (this.diagnostics != null) {
                this.diagnostics.events.logError(
                    "qpl", "error", throwable);
              }
            }

            // Once the buffer is empty, go back to polling. Otherwise loop again to test the new
            // head, which may be ready now that masterSequence has moved.
            if (orderingQueue.isEmpty()) {
              break;
            }
          } else {
            // The head is not ready and fewer than 1000 events are held, so wait for more events.
            break;
          }
        }
      } catch (Throwable throwable) {
        // Errors outside a single dispatch, such as from polling, are logged as well, and the
        // thread keeps running.
        if (this.diagnostics != null) {
          this.diagnostics.events.logError(
              "qpl", "error", throwable);
        }
      }
    }
  }

  /**
   * Takes the next event off the pending node queue, or returns null if no event is ready yet.
   */
  private MarkerEvent pollPending() {
    // Removes one node from the front. head points either at the stub or at the next node to hand
    // out. A node is handed out only once it has a successor, so when it is the last one the stub
    // is appended behind it first.
    NodeQueue queue = pendingQueue;
    MarkerEvent head = queue.head;
    MarkerEvent first = head.next;
    MarkerEvent stub = queue.stub;
    MarkerEvent next;
    // Skip over the stub when it is at the front; an empty stub.next means nothing is queued.
    if (head == stub) {
      if (first == null) {
        return null;
      }
      // head now rests on the first real node even if null is returned below, so the next call
      // starts in the else branch.
      queue.head = first;
      next = first.next;
    } else {
      next = first;
      first = head;
    }
    // A visible successor means the front node is fully linked and can be detached. Example: with
    // head A and A.next B, A is returned and head moves to B.
    if (next != null) {
      queue.head = next;
      first.next = null;
      queue.size.decrementAndGet();
      return first;
    }
    // first has no successor yet. If it is not the tail, a writer has already swapped the tail
    // past it but has not yet written first.next, so null is returned and run retries.
    if (first != queue.tail.get()) {
      return null;
    }
    // Put the stub node back at the tail so the last real node can be detached.
    MarkerEvent reinsertedStub = queue.stub;
    // stub.next is cleared before the stub is appended, so the new tail carries no old link.
    reinsertedStub.next = null;
    queue.tail.getAndSet(reinsertedStub).next = reinsertedStub;
    // The paired increment and decrement leave size as it was, because the stub does not count as
    // an event.
    queue.size.incrementAndGet();
    queue.size.decrementAndGet();
    // If a node was appended between the tail check and the swap, first.next may still be
    // unwritten. Returning null here leaves first at head for the next poll.
    next = first.next;
    if (next == null) {
      return null;
    }
    queue.head = next;
    first.next = null;
    queue.size.decrementAndGet();
    return first;
  }

  /*
   * Dispatch an event to the low level QPL.
   */
  private void dispatchToQPL(MarkerEvent event) {
    // Each opcode maps to one logger operation, with its arguments unpacked from MarkerEvent's
    // generic fields. A payload of the wrong type throws ClassCastException, which run logs. Times
    // are handed on as nanoseconds.
    switch (event.opcode) {
      case 1:
        quickLogger.setMarkerWhiteListTags(
            event.markerId, event.instanceId, (Collection<String>) event.objA);
        break;

      case 2:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          int markerId = event.markerId;
          int instanceId = event.instanceId;
          // Removes the markerCollections entry for this (markerId, instanceId) key under the
          // write lock; nothing happens when the marker is sampled out.
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(markerId, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            store.writeLock.lock();
            try {
              store.markerCollections.remove(MarkerManager.markerKey(markerId, instanceId));
            } finally {
              store.writeLock.unlock();
            }
          }
          break;
        }

      case 3:
        quickLogger.updateListenerMarkers();
        break;

      case 4:
        quickLogger.markerPointWithString(
            event.markerId,
            event.instanceId,
            7,
            (String) event.objC,
            (String) event.objB,
            (SparseArray<String>) event.objA,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            event.extra,
            event.auxInt);
        break;

      case 6:
        quickLogger.dropMarkerInstance(
            event.markerId,
            event.instanceId,
            event.extra,
            event.timeValue,
            TimeUnit.NANOSECONDS);
        break;

      case 7:
        quickLogger.dropMarkerInstance(
            event.markerId,
            event.instanceId,
            event.extra,
            event.timeValue,
            TimeUnit.NANOSECONDS);
        break;

      case 8:
        {
          // Ends every active marker whose whitelisted tags do not contain the given tag.
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          // Works in three steps under the store locks: collect by index, remove from markers,
          // then end each one, so nothing is removed while the index loop runs. Example with tag
          // "a": tags {"b"} are ended, {"a","b"} are kept, and an instance with no
          // markerCollections entry is kept.
          Object tag = event.objC;
          short actionId = event.shortValue;
          // Sampling is checked here with marker id 0, not per instance.
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(0, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            long nowNanos = qpl.clock.nowNanos();
            TimeUnit unit = TimeUnit.NANOSECONDS;
            PerfLoggerHolder endHandler = qpl.markerStateListener;
            MarkerConfig markerConfig = qpl.listenerState;
            ArrayList<EventMarker> toEnd = new ArrayList<>();
            store.writeLock.lock();
            store.readLock.lock();
            try {
              int count = MarkerManager.markerCount(store);
              for (int index = 0; index < count; index++) {
                EventMarker instance = MarkerManager.markerAt(store, index);
                int key = MarkerManager.markerKey(instance.markerId, instance.index);
                Collection tags = (Collection) store.markerCollections.get(key);
                if (tags != null && !tags.contains(tag)) {
                  toEnd.add(instance);
                }
              }
              store.readLock.lock();
              try {
                for (EventMarker instance : toEnd) {
                  store.markers.remove(
                      MarkerManager.markerKey(instance.markerId, instance.index));
                }
              } finally {
                store.readLock.unlock();
              }
              for (EventMarker instance : toEnd) {
                MarkerManager.notifyProviders(store, instance.extras, instance.endTime);
                PerformanceLoggingEvent loggingEvent = null;
                // Only instances flagged dirty build and post an event. Every collected instance
                // is still debug-logged, notified and passed to the listeners with action 2.
                if (instance.dirty) {
                  loggingEvent =
                      MarkerManager.buildEvent(
                          store, instance, nowNanos, unit, actionId, true, true, 2);
                }
                QuickPerformanceLoggerImpl.logDebugPoint(
                    endHandler.logger, "markerEnd", instance.markerId, null, null);
                if (loggingEvent != null) {
                  endHandler.logger.postEvent(loggingEvent);
                }
                if (notifier != null) {
                  notifier.notifyMarker(instance.markerId, instance.index);
                }
                ListenerDispatch.dispatch(markerConfig.samplingBase, instance, 2, null);
                // The instance goes back to EventMarker.POOL and must not be used after this line.
                EventMarker.POOL.release(instance);
              }
            } finally {
              store.readLock.unlock();
              store.writeLock.unlock();
            }
          }
          break;
        }

      case 10:
        quickLogger.setAlwaysOnSampleRate(event.markerId, event.auxInt);
        break;

      case 11:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          int markerId = event.markerId;
          // Drops the marker's entry from alwaysOnSampleRates under markerLock; sampled-out
          // markers are left as they are.
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(markerId, qpl.experimentConfig)) {
            qpl.markerLock.lock();
            try {
              qpl.alwaysOnSampleRates.delete(markerId);
            } finally {
              qpl.markerLock.unlock();
            }
          }
          break;
        }

      case 12:
        quickLogger.markerTag(event.markerId, event.instanceId, (String) event.objC);
        break;

      case 13:
        {
          Object objB = event.objB;
          DeferredMarkerTask dmt;
          SparseArray<String> additionalExtras;
          // objB carries either a DeferredMarkerTask or an extras SparseArray, and the other
          // argument is passed as null. shortValue and auxInt carry booleans, where 1 is true and
          // any other value is false.
          if (objB instanceof DeferredMarkerTask) {
            dmt = (DeferredMarkerTask) objB;
            additionalExtras = null;
          } else {
            additionalExtras = (SparseArray<String>) objB;
            dmt = null;
          }
          quickLogger.startMarkerWithOptions(
              event.markerId,
              event.instanceId,
              event.timeValue,
              TimeUnit.NANOSECONDS,
              (String) event.objA,
              event.shortValue == 1,
              event.auxInt == 1,
              dmt,
              additionalExtras,
              (TriState) event.objC,
              event.boolValue,
              (int) event.longValue,
              event.extra,
              false,
              (int) event.intValue,
              (MarkerConfig) event.objD);
          break;
        }

      case 14:
        quickLogger.endMarkerWithOptions(
            event.markerId,
            event.instanceId,
            event.shortValue,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            (TriState) event.objA,
            null,
            (SparseArray<String>) event.objB,
            event.auxInt,
            (MarkerConfig) event.objC);
        break;

      case 15:
        {
          // Moves an active marker instance to a new marker id and instance id.
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          // auxInt and extra carry the new ids, and longValue carries the swap data, narrowed to
          // int.
          int markerId = event.markerId;
          int instanceId = event.instanceId;
          int newMarkerId = event.auxInt;
          int newInstanceId = event.extra;
          int swapData = (int) event.longValue;
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(0, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            MarkerConfig markerConfig = qpl.listenerState;
            int oldKey = MarkerManager.markerKey(markerId, instanceId);
            int newKey = MarkerManager.markerKey(newMarkerId, newInstanceId);
            store.writeLock.lock();
            try {
              // The marker is taken out under the old key and put back under the new one within a
              // single hold of the write lock. If no instance exists under the old key, nothing
              // happens.
              EventMarker instance = MarkerManager.removeMarker(store, oldKey);
              if (instance != null) {
                instance.swapData = swapData;
                instance.markerId = newMarkerId;
                instance.index = newInstanceId;
                MarkerManager.putMarker(store, newKey, instance);
                // The old id is notified, and the new id is recorded as on (1) with the sequence
                // of the event being dispatched, which run stored in currentEvent. The state
                // switch below lists 15 as not changing state, so this is where the new id gets
                // its record.
                if (notifier != null) {
                  notifier.notifyMarker(markerId, instanceId);
                  MarkerEvent current = notifier.currentEvent;
                  Checks.validate(current);
                  int sequence = current.sequence;
                  notifier.markerState.recordState(newMarkerId, newInstanceId, sequence, 1);
                }
                SamplingBase dispatcher = markerConfig.samplingBase;
                // Bit i of the mask selects listeners[i], and each selected listener sees its own
                // index in listenerIndex before onMarkerSwap is called. Example: mask 0b101 with
                // three listeners notifies 0 and 2 and adds 2 to notificationCount. After 64
                // shifts bit becomes 0, so indexes from 64 up are never selected.
                long listenerMask = dispatcher.getListenerMask(instance.markerId);
                if (listenerMask != 0L
                    && dispatcher.listeners != null) {
                  long bit = 1L;
                  int index = 0;
                  int notified = 0;
                  while (true) {
                    MarkerListener[] listeners = dispatcher.listeners;
                    if (index >= listeners.length) {
                      break;
                    }
                    if ((listenerMask & bit) != 0L) {
                      instance.listenerIndex = index;
                      listeners[index].onMarkerSwap(markerId, newMarkerId, instance);
                      notified++;
                    }
                    index++;
                    bit <<= 1;
                  }
                  ListenerStats stats = dispatcher.stats;
                  if (stats != null && notified != 0) {
                    stats.notificationCount.getAndAdd(notified);
                  }
                }
              }
            } finally {
              store.writeLock.unlock();
            }
          }
          break;
        }

      case 16:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          // auxInt is narrowed to short and used as an index into extraTags, and the list is
          // created on first use. An index outside the array throws, and run logs it.
          short listIndex = (short) event.auxInt;
          String value = (String) event.objC;
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(0, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            store.writeLock.lock();
            try {
              ArrayList[] lists = store.extraTags;
              if (lists[listIndex] == null) {
                lists[listIndex] = new ArrayList<>();
              }
              lists[listIndex].add(value);
            } finally {
              store.writeLock.unlock();
            }
          }
          break;
        }

      case 17:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          short listIndex = (short) event.auxInt;
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(0, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            store.writeLock.lock();
            try {
              // Clearing keeps the list allocated; an index that was never added to stays null.
              if (store.extraTags[listIndex] != null) {
                store.extraTags[listIndex].clear();
              }
            } finally {
              store.writeLock.unlock();
            }
          }
          break;
        }

      case 18:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          int markerId = event.markerId;
          int instanceId = event.instanceId;
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(markerId, qpl.experimentConfig)) {
            MarkerManager store = qpl.markerStore;
            int key = MarkerManager.markerKey(markerId, instanceId);
            store.writeLock.lock();
            boolean needsResample;
            try {
              // Only needsResample is read under the lock. The rate lookup runs unlocked, and the
              // instance is fetched again under the lock before it is changed, since it may be
              // gone by then.
              EventMarker instance = MarkerManager.getMarker(store, key);
              needsResample = instance == null ? false : instance.needsResample;
            } finally {
              store.writeLock.unlock();
            }
            if (needsResample) {
              int configuredRate = qpl.sampleRateResolver.rateFor(markerId);
              // -1 means no rate is configured, and the marker is left as it is.
              if (configuredRate != -1) {
                boolean isQplEnabled =
                    QuickPerformanceLoggerImpl.isDebugLoggingEnabled(qpl)
                        || QuickPerformanceLoggerImpl.isPerfLoggingEnabled(qpl)
                        || qpl.config.isSampled();
                int sampleRate =
                    QuickPerformanceLoggerImpl.resolveSampleRate(
                        qpl, markerId, configuredRate, isQplEnabled, false, null);
                // A resolved rate of Integer.MAX_VALUE cancels the marker instead of updating it.
                if (sampleRate == Integer.MAX_VALUE) {
                  qpl.markerCancel(markerId, instanceId);
                } else {
                  QuickPerformanceLoggerImpl.logChunked(3,
                      "QuickPerformanceLoggerImpl",
                      String.format(
                          Locale.US,
                          "markerResampleOnNewConfig, update event sampling info: %s, %s, %s",
                          new Object[] {sampleRate, isQplEnabled, false}));
                  MarkerManager updateStore = qpl.markerStore;
                  long configIndex = qpl.sampleRateResolver.metadataFlagsFor(markerId);
                  int updateKey = MarkerManager.markerKey(markerId, instanceId);
                  updateStore.writeLock.lock();
                  try {
                    EventMarker instance = MarkerManager.getMarker(updateStore, updateKey);
                    // needsResample is cleared, so later resample events leave this instance alone
                    // until something sets the flag again.
                    if (instance != null) {
                      instance.sampleId = sampleRate;
                      instance.endTime = configIndex;
                      instance.forced = isQplEnabled;
                      instance.needsResample = false;
                    }
                  } finally {
                    updateStore.writeLock.unlock();
                  }
                }
              }
            }
          }
          break;
        }

      case 21:
        quickLogger.annotateString(
            event.markerId, event.instanceId, (String) event.objC, (String) event.objB, event.extra);
        break;

      case 22:
        quickLogger.annotateInt(
            event.markerId, event.instanceId, (String) event.objC, event.auxInt, event.extra);
        break;

      case 23:
        quickLogger.annotateStringArray(
            event.markerId,
            event.instanceId,
            (String) event.objC,
            (String[]) event.objB,
            event.extra);
        break;

      case 24:
        quickLogger.annotateIntArray(
            event.markerId, event.instanceId, (String) event.objC, (int[]) event.objB, event.extra);
        break;

      case 25:
        quickLogger.annotateDouble(
            event.markerId, event.instanceId, (String) event.objC, event.intValue, event.extra);
        break;

      case 26:
        quickLogger.annotateDoubleArray(
            event.markerId,
            event.instanceId,
            (String) event.objC,
            (double[]) event.objB,
            event.extra);
        break;

      case 27:
        quickLogger.annotateLong(
            event.markerId, event.instanceId, (String) event.objC, event.longValue, event.extra);
        break;

      case 28:
        quickLogger.annotateLongArray(
            event.markerId, event.instanceId, (String) event.objC, (long[]) event.objB, event.extra);
        break;

      case 29:
        quickLogger.annotateBoolean(
            event.markerId,
            event.instanceId,
            (String) event.objC,
            event.auxInt == 1,
            event.extra);
        break;

      case 30:
        quickLogger.annotateBooleanArray(
            event.markerId,
            event.instanceId,
            (String) event.objC,
            (boolean[]) event.objB,
            event.extra);
        break;

      case 31:
        quickLogger.dropInstancesOlderThan(
            event.markerId,
            event.longValue,
            event.extra,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            notifier);
        break;

      case 32:
        quickLogger.dropInstancesOfMarker(
            event.markerId, event.extra, event.timeValue, TimeUnit.NANOSECONDS, notifier);
        break;

      case 33:
        quickLogger.endAllMarkersInternal(
            event.shortValue,
            event.auxInt == 1,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            event.extra,
            notifier);
        break;

      case 34:
        quickLogger.markerGenerate(event.markerId, event.shortValue, event.extra);
        break;

      case 36:
        {
          // Ends every instance of the marker started longer ago than the given age.
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          int markerId = event.markerId;
          short actionId = event.shortValue;
          long timeValue = event.timeValue;
          TimeUnit unit = TimeUnit.NANOSECONDS;
          int extra = event.extra;
          long age = event.longValue;
          // getActiveInstanceIds receives now minus age, for example 10,000 minus 3,000 gives
          // 7,000 ns. Each returned id is ended through endMarkerWithOptions with no extras and
          // the logger's listenerState, then notified.
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(markerId, qpl.experimentConfig)) {
            Iterator iterator =
                qpl.markerStore
                    .getActiveInstanceIds(markerId, qpl.clock.nowNanos() - age)
                    .iterator();
            while (iterator.hasNext()) {
              int instanceId = (Integer) iterator.next();
              qpl.endMarkerWithOptions(
                  markerId, instanceId, actionId, timeValue, unit, null, null, null, extra,
                  qpl.listenerState);
              if (notifier != null) {
                notifier.notifyMarker(markerId, instanceId);
              }
            }
          }
          break;
        }

      case 37:
        quickLogger.endInstancesOfMarker(
            event.markerId,
            event.shortValue,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            event.extra,
            notifier);
        break;

      case 38:
        {
          QuickPerformanceLoggerImpl qpl = this.quickLogger;
          int markerId = event.markerId;
          int instanceId = event.instanceId;
          String tags = (String) event.objC;
          long timeValue = event.timeValue;
          TimeUnit unit = TimeUnit.NANOSECONDS;
          boolean boolValue = event.boolValue;
          boolean skipInactiveCheck = event.extra == 1;
          DeferredMarkerTask dmt = (DeferredMarkerTask) event.objB;
          TriState state = (TriState) event.objA;
          int longAsInt = (int) event.longValue;
          int auxInt = event.auxInt;
          MarkerConfig markerConfig = (MarkerConfig) event.objD;
          // When extra is not 1 and the marker is off, a marker with no configured rate (-1) is
          // only recorded as an inactive start, provided config is not sampled, and the normal
          // start is skipped. Every other case goes to startMarkerWithOptions.
          if (!QuickPerformanceLoggerImpl.isMarkerSampledOut(markerId, qpl.experimentConfig)) {
            if (!skipInactiveCheck && !qpl.isMarkerOn(markerId, instanceId)) {
              boolean noSampleRate = qpl.sampleRateResolver.rateFor(markerId) == -1;
              if (noSampleRate && !qpl.config.isSampled()) {
                // Marker is not sampled: only record it as an inactive start.
                int myTid = android.os.Process.myTid();
                // noTimeGiven tells markerStart that timeValue was -1.
                boolean noTimeGiven = timeValue == -1L;
                long startNanos = QuickPerformanceLoggerImpl.resolveTimeNanos(qpl, timeValue, unit);
                QuickPerformanceLoggerImpl.logDebugPoint(
                    qpl, "markerInactiveStarted", markerId, null, null);
                int nextInt = qpl.random.nextInt(Integer.MAX_VALUE);
                qpl.markerStore.markerStart(
                    markerId, instanceId, tags, startNanos, TimeUnit.NANOSECONDS, noTimeGiven,
                    nextInt, true, myTid, auxInt, qpl.sampleRateResolver, null,
                    qpl.listenerState, null);
                // This break leaves the switch, so the state recording below still runs for this
                // event.
                break;
              }
            }
            qpl.startMarkerWithOptions(
                markerId, instanceId, timeValue, unit, tags, boolValue, false, dmt, null, state,
                true, longAsInt, auxInt, false, 0, markerConfig);
          }
          break;
        }

      case 39:
        {
          // extra holds a delta in milliseconds. Positive values are converted, so 5 becomes
          // 5,000,000 ns, while zero and negative values pass through unchanged.
          long timeDelta = event.extra;
          if (timeDelta > 0L) {
            timeDelta = TimeUnit.MILLISECONDS.toNanos(timeDelta);
          }

          QuickPerformanceLoggerImpl.generateMarker(
              this.quickLogger, event.markerId, event.shortValue, (String) event.objC,
              timeDelta, null);
          break;
        }

      case 40:
        {
          Map annotations = (Map) event.objC;
          // Same millisecond-to-nanosecond rule as opcode 39, but the annotations come from objC
          // instead of a single string.
          long timeDelta = event.extra;
          if (timeDelta > 0L) {
            timeDelta = TimeUnit.MILLISECONDS.toNanos(timeDelta);
          }

          QuickPerformanceLoggerImpl.generateMarker(
              this.quickLogger, event.markerId, event.shortValue, null, timeDelta, annotations);
          break;
        }

      case 44:
        quickLogger.markerTagForLegacy(
            event.markerId,
            event.instanceId,
            (String) event.objC,
            (String) event.objB,
            event.auxInt == 1);
        break;

      case 45:
        quickLogger.markerEndAtPoint(
            event.markerId, event.instanceId, event.shortValue, (String) event.objC);
        break;

      case 46:
        quickLogger.markerPointWithData(
            event.markerId,
            event.instanceId,
            (int) event.intValue,
            (String) event.objC,
            (MarkerExtras) event.objB,
            (SparseArray<String>) event.objA,
            event.timeValue,
            TimeUnit.NANOSECONDS,
            event.extra,
            event.auxInt);
        break;

      // Releases anyone waiting on the latch once this event is dispatched, which is after every
      // event this thread dispatched before it.
      case 47:
        ((CountDownLatch) event.objA).countDown();
        break;

      default:
        // An unknown opcode throws before state recording and recycle, so the node is not returned
        // to the pool.
        throw new IllegalArgumentException("Unknown method to dispatch: " + event.opcode);
    }

    // currentEvent only has meaning during a dispatch, so it is cleared before the state switch.
    this.notifier.currentEvent = null;

    // Records, with the event's sequence, whether the marker is now on (1) or off (2), for opcodes
    // that can change that. Every opcode handled above must appear in one of the two lists here,
    // or the default throws and recycle is skipped as well.
    switch (event.opcode) {
      // These methods may change the state of "isMarkerOn" for a (markerId, instanceId).
      // Check the current state and record it as on (1) or off (2).
      case 6:
      case 7:
      case 13:
      case 14:
      case 18:
      case 38:
      case 45:
        {
          MarkerState markerState = this.markerState;
          int markerId = event.markerId;
          int instanceId = event.instanceId;
          int sequence = event.sequence;
          if (markerState.markerSet.isMarkerOn(markerId, instanceId)) {
            markerState.recordState(markerId, instanceId, sequence, 1);
          } else {
            markerState.recordState(markerId, instanceId, sequence, 2);
          }
          break;
        }
      // These methods never change the isMarkerOn state of a marker.
      case 1:
      case 2:
      case 3:
      case 4:
      case 8:
      case 10:
      case 11:
      case 12:
      case 15:
      case 16:
      case 17:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 36:
      case 37:
      case 39:
      case 40:
      case 44:
      case 46:
      case 47:
        break;
      default:
        throw new RuntimeException(
            "Method " + event.opcode
                + " was not registered in dispatchMarkerChange. If it can change state of"
                + " isMarkerOn then put it in top section, if not - put it in ignore section");
    }

    // Recycling comes last because the state switch still reads the event's fields.
    recycle(event);
  }

  /** Returns a processed event to the node pool, unless the pool is full. */
  private void recycle(MarkerEvent event) {
    // Pushes the node onto one slot's singly linked list with a compare-and-set loop, which
    // retries whenever the slot head changed in between. Example: sequence 37 with slotCount 8
    // lands in slot 5.
    NodeHashTable pool = this.nodePool;
    AtomicInteger pooledCount = pool.pooledCount;
    // Nothing is pooled when the pool has no counter or no slot array.
    if (pooledCount != null && pool.slots != null) {
      int slot = Math.abs(event.sequence) % pool.slotCount;
      // Pooling stops once more than 100 nodes are held; a node refused here is simply dropped.
      if (pooledCount.get() <= 100) {
        // The payload references are cleared, so a pooled node keeps no strings, arrays, latches
        // or configs alive.
        event.objD = null;
        event.objC = null;
        event.objB = null;
        event.objA = null;
        MarkerEvent slotHead;
        do {
          slotHead = event.poolNext = pool.slots.get(slot);
        } while (!pool.slots.compareAndSet(slot, slotHead, event));
        // The count goes up only after the push has succeeded.
        pool.pooledCount.incrementAndGet();
      }
    }
  }
}
