/*
 * Checks that BatchingListUpdateCallback merges consecutive single-item inserts, changes and
 * removals into range calls on its SectionChangeListener delegate, while its ChangeLogger is told
 * about items one by one. The delegate records each call it gets as a string in calls and the
 * logger appends to logged, so each test compares the exact order of forwarded calls. A pending
 * run reaches the delegate when flush is called or when a call of another kind arrives, as the
 * payload and item-change tests show.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchingListUpdateCallbackTest {
    static {
        // BatchingListUpdateCallback reads debug mode once, when it loads.
        ComponentsConfig.isDebugModeEnabled = true;
    }

    /**
     * One string per delegate call, holding the method and its index and count arguments in call
     * order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * One string per logger call: the section name, the kind of change and the index.
     */
    private final List<String> logged = new ArrayList<>();

    /**
     * hasPendingChanges always answers false, and setObserver and onStateChanged record nothing.
     * Every other method appends a line to calls.
     */
    private final SectionChangeListener delegate = new SectionChangeListener() {
        @Override
        public boolean hasPendingChanges() {
            return false;
        }

        @Override
        public void setObserver(SectionChangeset changeset) {
        }

        @Override
        public void onInserted(int index, RenderInfo renderInfo) {
            calls.add("inserted " + index);
        }

        @Override
        public void onInsertedBatch(int index, int count, List renderInfos) {
            calls.add("insertedBatch " + index + " " + count + " " + renderInfos.size());
        }

        @Override
        public void onRemoved(int index) {
            calls.add("removed " + index);
        }

        @Override
        public void onRangeRemoved(int index, int count) {
            calls.add("rangeRemoved " + index + " " + count);
        }

        @Override
        public void onMoved(int fromIndex, int toIndex) {
            calls.add("moved " + fromIndex + " " + toIndex);
        }

        @Override
        public void onChanged(int index, RenderInfo renderInfo) {
            calls.add("changed " + index);
        }

        @Override
        public void onBatchChanged(int index, int count, List renderInfos) {
            calls.add("batchChanged " + index + " " + count);
        }

        @Override
        public void onStateChanged(boolean hasChanges, ChangeSetCallback callback) {
        }

        @Override
        public void onItemChanged(int index, int count) {
            calls.add("itemChanged " + index + " " + count);
        }

        @Override
        public void onItemChangedWithPayload(int index, int count, Integer payload) {
            calls.add("changedWithPayload " + index + " " + count);
        }
    };

    /**
     * A fresh callback for the section "feed". Its logger overrides only inserted and removed, so
     * logged never holds changes or moves.
     */
    private BatchingListUpdateCallback callback() {
        ChangeLogger logger = new ChangeLogger() {
            @Override
            public void inserted(String section, int index, RenderInfo renderInfo, String thread) {
                logged.add(section + " inserted " + index);
            }

            @Override
            public void removed(String section, int index, String thread) {
                logged.add(section + " removed " + index);
            }
        };
        return new BatchingListUpdateCallback(delegate, logger, "feed");
    }

    @Test
    public void runsOfSingleChangesReachTheDelegateAsOneRangeEach() {
        // Trace: inserts at 5, 6, 7 extend one run and give insertedBatch 5 3 with 3 render infos.
        // The insert at 2 breaks that run and, as a run of one, goes out as a plain onInserted.
        // Changes at 3, 2, 4 grow a run both down and up to 2..4. Removals at 5, 4, 4 cover 4..6.
        // The lone removal at 9 and the move pass through unchanged.
        BatchingListUpdateCallback batching = callback();
        batching.onInserted(5, new RenderInfo());
        batching.onInserted(6, new RenderInfo());
        batching.onInserted(7, new RenderInfo());
        batching.onInserted(2, new RenderInfo());
        batching.onChanged(3, new RenderInfo());
        batching.onChanged(2, new RenderInfo());
        batching.onChanged(4, new RenderInfo());
        batching.onRemoved(5);
        batching.onRemoved(4);
        batching.onRemoved(4);
        batching.onRemoved(9);
        batching.onMoved(1, 8);
        batching.flush();
        assertEquals(List.of("insertedBatch 5 3 3", "inserted 2", "batchChanged 2 3", "rangeRemoved 4 3", "removed 9", "moved 1 8"), calls);
        // The removal log lists the run's positions 4, 5, 6 in ascending order, not the call order
        // 5, 4, 4.
        assertEquals(List.of("feed inserted 5", "feed inserted 6", "feed inserted 7", "feed inserted 2",
                "feed removed 4", "feed removed 5", "feed removed 6", "feed removed 9"), logged);
    }

    @Test
    public void aPayloadChangeReachesTheDelegateAfterThePendingRun() {
        BatchingListUpdateCallback batching = callback();
        batching.onInserted(0, new RenderInfo());
        // The single pending insert is forwarded first, as onInserted, and only then the payload
        // change.
        batching.onItemChangedWithPayload(1, 1, 7);
        assertEquals(List.of("inserted 0", "changedWithPayload 1 1"), calls);
    }

    @Test
    public void anItemChangeReachesTheDelegateAfterThePendingRun() {
        BatchingListUpdateCallback batching = callback();
        batching.onInserted(0, new RenderInfo());
        batching.onInserted(1, new RenderInfo());
        // Two pending inserts reach the delegate as one batch before the item change is forwarded.
        batching.onItemChanged(2, 1);
        assertEquals(List.of("insertedBatch 0 2 2", "itemChanged 2 1"), calls);
    }

    @Test
    public void aRunMissingARenderInfoFailsToFlush() {
        BatchingListUpdateCallback batching = callback();
        // An insert with a null RenderInfo is accepted when queued, but flushing the run throws
        // IllegalStateException.
        batching.onInserted(0, null);
        assertThrows(IllegalStateException.class, batching::flush);
    }
}
