/* Stand-in for the maker's UI component library (list sections): receives a section's item changes
 * by position. */
package app.components;

import java.util.List;

public interface SectionChangeListener {
    boolean hasPendingChanges();

    void setObserver(SectionChangeset changeset);

    void onInserted(int index, RenderInfo renderInfo);

    void onInsertedBatch(int index, int count, List renderInfos);

    void onRemoved(int index);

    void onRangeRemoved(int index, int count);

    void onMoved(int fromIndex, int toIndex);

    void onChanged(int index, RenderInfo renderInfo);

    void onBatchChanged(int index, int count, List renderInfos);

    void onStateChanged(boolean hasChanges, ChangeSetCallback callback);

    void onItemChanged(int index, int count);

    void onItemChangedWithPayload(int index, int count, Integer payload);
}
