/*
 * Turns list-change callbacks into an ordered list of DiffOperation records while keeping two
 * parallel lists, trackers and holders, aligned with positions in the list as it changes. The
 * constructor seeds one entry per old item. Inserts add fresh entries, removes drop them, moves
 * relocate both, and changes flag trackers. Callers read the accumulated records through
 * getOperations once dispatching ends.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

public final class DiffOperationRecorder implements ListChangeCallback {
    public final ItemCallback callback;
    public final DiffConfig config;
    public final List holders;
    public final List newItems;
    public final int oldSize;
    public final List oldItems;
    public final List operations;
    public final List trackers;

    public DiffOperationRecorder(List oldItems, List newItems, ItemCallback callback, DiffConfig config) {
        this.oldItems = oldItems;
        // A null old list counts as size zero, so the seeding loop is skipped.
        this.oldSize = oldItems != null ? oldItems.size() : 0;
        this.newItems = newItems;
        this.callback = callback;
        this.config = config;
        this.operations = new ArrayList();
        this.trackers = new ArrayList();
        this.holders = new ArrayList();

        // At the start, index i in trackers and holders matches index i in oldItems, each tracker
        // unflagged.
        for (int i = 0; i < this.oldSize; i++) {
            trackers.add(new ItemTracker(null, false));
            holders.add(new ItemHolder(oldItems.get(i), null));
        }
    }

    public List getOperations() {
        return operations;
    }

    // Records an insert operation (type 0)
    @Override
    public final void onInserted(int position, int count) {
        List localTrackers = new ArrayList(count);
        List localHolders = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Adding at position+i keeps the new block contiguous: position 2, count 3 fills 2, 3
            // and 4 and shifts the old entry at 2 to 5.
            int index = position + i;
            ItemTracker tracker = new ItemTracker(null, true);
            trackers.add(index, tracker);
            localTrackers.add(tracker);

            ItemHolder holder = new ItemHolder(null, null);
            holders.add(index, holder);
            localHolders.add(holder);
        }
        operations.add(new DiffOperation(0, position, -1, localTrackers, localHolders));
    }

    // Records a remove operation (type 2)
    @Override
    public final void onRemoved(int position, int count) {
        List aux = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Removing at the same index repeatedly works because each removal shifts the next
            // entry down: position 1, count 2 removes the entries at 1 and 2, in order.
            trackers.remove(position);
            ItemHolder holder = (ItemHolder) holders.remove(position);
            aux.add(holder);
        }
        operations.add(new DiffOperation(2, position, count, null, aux));
    }

    // Records a move operation (type 3)
    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        List holderList = new ArrayList(1);
        // toPosition indexes the list after the removal, as List.add does.
        ItemTracker tracker = (ItemTracker) trackers.remove(fromPosition);
        trackers.add(toPosition, tracker);
        ItemHolder holder = (ItemHolder) holders.remove(fromPosition);
        holderList.add(holder);
        holders.add(toPosition, holder);
        operations.add(new DiffOperation(3, fromPosition, toPosition, null, holderList));
    }

    // Records an update operation (type 1) and marks the affected trackers
    @Override
    public final void onChanged(int position, int count, Object payload) {
        List localTrackers = new ArrayList();
        List localHolders = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int index = position + i;
            ItemTracker tracker = (ItemTracker) trackers.get(index);
            // Trackers are shared objects, so the flag is also visible through any earlier
            // operation holding this tracker.
            tracker.needsUpdate = true;
            localTrackers.add(tracker);
            localHolders.add(holders.get(index));
        }
        operations.add(new DiffOperation(1, position, -1, localTrackers, localHolders));
    }
}
