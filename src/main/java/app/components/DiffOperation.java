package app.components;

import java.util.List;

/**
 * One operation of a list diff: type 0 insert, 1 update, 2 remove, 3 move. toIndex is the count for
 * a remove, the target for a move and -1 otherwise.
 */
public final class DiffOperation {
    public final int type;
    public final int index;
    public final int toIndex;
    public final List trackers;
    public final List holders;

    public DiffOperation(int type, int index, int toIndex, List trackers, List holders) {
        this.type = type;
        this.index = index;
        this.toIndex = toIndex;
        this.trackers = trackers;
        this.holders = holders;
    }
}
