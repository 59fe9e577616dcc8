/*
 * Wraps another SectionChangeListener and merges runs of single-item inserts, changes and removals
 * into one pending operation. flush hands that run to the wrapped listener as one batch call, or
 * as the single-item call when the run has one item. Pending state is three int fields plus a map
 * of render infos by position. Any call that cannot extend the run, and every batch, move or
 * item-changed call, flushes first, so the wrapped listener receives changes in order. In debug
 * mode each delivered change is also logged with the section name and the current thread name.
 */
package app.components;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BatchingListUpdateCallback implements SectionChangeListener {
    public static final boolean DEBUG = ComponentsConfig.isDebugModeEnabled;
    private final SectionChangeListener delegate;
    public final ChangeLogger logger;
    /**
     * Render infos of the pending insert or change run, keyed by position; cleared on every flush.
     */
    public final SparseArray renderInfos = new SparseArray();
    public final String sectionName;
    /**
     * pendingOp is 1 for insert, 2 for change, 3 for removal, and Integer.MAX_VALUE when nothing
     * is pending; pendingIndex and pendingCount give the first position and the length of the run.
     */
    private int pendingCount = -1;
    private int pendingIndex = -1;
    private int pendingOp = Integer.MAX_VALUE;

    /**
     * Collects the infos for positions start through start+count-1 in order, and throws
     * IllegalStateException when any position in that run has none; for example, start 3 and count
     * 2 with only 3 stored fails at 4.
     */
    private static List collectRenderInfos(int start, int count, SparseArray sparseArray) {
        List infos = new ArrayList(count);
        int end = start + count;
        for (int index = start; index < end; index++) {
            RenderInfo renderInfo = (RenderInfo) sparseArray.get(index);
            if (renderInfo != null) {
                infos.add(renderInfo);
            } else {
                throw new IllegalStateException(String.format(Locale.US, "Index %d does not have a corresponding renderInfo", index));
            }
        }
        return infos;
    }

    private void logInserted(int start, List list) {
        for (int offset = 0; offset < list.size(); offset++) {
            this.logger.inserted(this.sectionName, start + offset, (RenderInfo) list.get(offset), Thread.currentThread().getName());
        }
    }

    private void logChanged(int start, List list) {
        for (int offset = 0; offset < list.size(); offset++) {
            this.logger.changed(this.sectionName, start + offset, (RenderInfo) list.get(offset), Thread.currentThread().getName());
        }
    }

    /**
     * Delivers the pending run, if there is one, then marks nothing pending and clears the stored
     * infos. For inserts and changes the infos are collected even for a run of one, so a missing
     * info throws before anything is sent. Example: inserts at 3, 4 and 5 go out as
     * onInsertedBatch(3, 3, [info3, info4, info5]). Removals store no infos.
     */
    public final void flush() {
        List runInfos;
        int op = this.pendingOp;
        if (op != Integer.MAX_VALUE) {
            switch (op) {
                case 1:
                    runInfos = collectRenderInfos(this.pendingIndex, this.pendingCount, this.renderInfos);
                    if (this.pendingCount > 1) {
                        this.delegate.onInsertedBatch(this.pendingIndex, this.pendingCount, runInfos);
                        if (DEBUG) {
                            logInserted(this.pendingIndex, runInfos);
                        }
                    } else {
                        this.delegate.onInserted(this.pendingIndex, (RenderInfo) this.renderInfos.get(this.pendingIndex));
                        if (DEBUG) {
                            this.logger.inserted(this.sectionName, this.pendingIndex, (RenderInfo) this.renderInfos.get(this.pendingIndex), Thread.currentThread().getName());
                        }
                    }
                    break;
                case 2:
                    runInfos = collectRenderInfos(this.pendingIndex, this.pendingCount, this.renderInfos);
                    if (this.pendingCount > 1) {
                        this.delegate.onBatchChanged(this.pendingIndex, this.pendingCount, runInfos);
                        if (DEBUG) {
                            logChanged(this.pendingIndex, runInfos);
                        }
                    } else {
                        this.delegate.onChanged(this.pendingIndex, (RenderInfo) this.renderInfos.get(this.pendingIndex));
                        if (DEBUG) {
                            this.logger.changed(this.sectionName, this.pendingIndex, (RenderInfo) this.renderInfos.get(this.pendingIndex), Thread.currentThread().getName());
                        }
                    }
                    break;
                case 3:
                    if (this.pendingCount > 1) {
                        this.delegate.onRangeRemoved(this.pendingIndex, this.pendingCount);
                        if (DEBUG) {
                            int start = this.pendingIndex;
                            int count = this.pendingCount;
                            for (int offset = 0; offset < count; offset++) {
                                this.logger.removed(this.sectionName, start + offset, Thread.currentThread().getName());
                            }
                        }
                    } else {
                        this.delegate.onRemoved(this.pendingIndex);
                        if (DEBUG) {
                            this.logger.removed(this.sectionName, this.pendingIndex, Thread.currentThread().getName());
                        }
                    }
                    break;
            }
            this.pendingOp = Integer.MAX_VALUE;
            this.renderInfos.clear();
        }
    }

    public BatchingListUpdateCallback(SectionChangeListener sectionChangeListener, ChangeLogger changeLogger, String name) {
        this.delegate = sectionChangeListener;
        this.logger = changeLogger;
        this.sectionName = name;
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.delegate.hasPendingChanges();
    }

    @Override
    public final void setObserver(SectionChangeset sectionChangeset) {
        this.delegate.setObserver(sectionChangeset);
    }

    @Override
    public final void onInserted(int index, RenderInfo renderInfo) {
        if (this.pendingOp != 1 || index < this.pendingIndex || index > this.pendingIndex + this.pendingCount || index < this.pendingIndex + this.pendingCount) {
            flush();
            this.pendingIndex = index;
            this.pendingCount = 1;
            this.pendingOp = 1;
            this.renderInfos.put(index, renderInfo);
            return;
        }
        this.pendingCount++;
        this.pendingIndex = Math.min(index, this.pendingIndex);
        this.renderInfos.put(index, renderInfo);
    }

    @Override
    public final void onInsertedBatch(int index, int count, List list) {
        flush();
        this.delegate.onInsertedBatch(index, count, list);
        if (DEBUG) {
            logInserted(index, list);
        }
    }

    @Override
    public final void onRemoved(int index) {
        if (this.pendingOp == 3 && this.pendingIndex >= index && this.pendingIndex <= index + 1) {
            this.pendingCount++;
            this.pendingIndex = index;
            return;
        }
        flush();
        this.pendingIndex = index;
        this.pendingCount = 1;
        this.pendingOp = 3;
    }

    @Override
    public final void onMoved(int index, int count) {
        flush();
        this.delegate.onMoved(index, count);
    }

    @Override
    public final void onChanged(int index, RenderInfo renderInfo) {
        if (this.pendingOp != 2 || index > this.pendingIndex + this.pendingCount || index + 1 < this.pendingIndex) {
            flush();
            this.pendingIndex = index;
            this.pendingCount = 1;
            this.pendingOp = 2;
            this.renderInfos.put(index, renderInfo);
            return;
        }
        int pendingEnd = this.pendingIndex + this.pendingCount;
        this.pendingIndex = Math.min(index, this.pendingIndex);
        this.pendingCount = Math.max(pendingEnd, index + 1) - this.pendingIndex;
        this.renderInfos.put(index, renderInfo);
    }

    @Override
    public final void onBatchChanged(int index, int count, List list) {
        flush();
        this.delegate.onBatchChanged(index, count, list);
        if (DEBUG) {
            logChanged(index, list);
        }
    }

    @Override
    public final void onRangeRemoved(int index, int count) {
        flush();
        this.delegate.onRangeRemoved(index, count);
        if (DEBUG) {
            ChangeLogger changeLogger = this.logger;
            String name = this.sectionName;
            String threadName = Thread.currentThread().getName();
            Iterator iterator = changeLogger.listeners.iterator();
            while (iterator.hasNext()) {
                for (ChangeLogger listener : ((ChangeLogger) iterator.next()).listeners) {
                    listener.rangeRemoved(name, index, count, threadName);
                }
            }
        }
    }

    @Override
    public final void onStateChanged(boolean hasChanges, ChangeSetCallback changeSetCallback) {
        this.delegate.onStateChanged(hasChanges, changeSetCallback);
    }

    @Override
    public final void onItemChanged(int index, int count) {
        if (DEBUG && this.renderInfos.size() != 0) {
            ChangeLogger changeLogger = this.logger;
            String name = this.sectionName;
            RenderInfo renderInfo = (RenderInfo) this.renderInfos.get(index);
            String threadName = Thread.currentThread().getName();
            Iterator iterator = changeLogger.listeners.iterator();
            while (iterator.hasNext()) {
                for (ChangeLogger listener : ((ChangeLogger) iterator.next()).listeners) {
                    listener.itemChanged(name, index, count, renderInfo, threadName);
                }
            }
        }
        flush();
        this.delegate.onItemChanged(index, count);
    }

    @Override
    public final void onItemChangedWithPayload(int index, int count, Integer payload) {
        if (DEBUG && this.renderInfos.size() != 0) {
            ChangeLogger changeLogger = this.logger;
            String name = this.sectionName;
            RenderInfo renderInfo = (RenderInfo) this.renderInfos.get(index);
            String threadName = Thread.currentThread().getName();
            Iterator iterator = changeLogger.listeners.iterator();
            while (iterator.hasNext()) {
                for (ChangeLogger listener : ((ChangeLogger) iterator.next()).listeners) {
                    listener.itemChangedWithPayload(name, index, renderInfo, threadName);
                }
            }
        }
        flush();
        this.delegate.onItemChangedWithPayload(index, count, payload);
    }
}
