/*
 * Applies loader results to ChoiceListRowView: it copies the elements into choices and drops the
 * selected key if the new list lacks it. It then updates the adapter's items and selected row,
 * redraws, and shows EMPTY for no choices or LOADED otherwise. On failure it clears the selection
 * and shows the progress view.
 */
package app.components;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ChoiceListCallback implements LoadCallback {
    public final ChoiceListRowView view;

    public ChoiceListCallback(ChoiceListRowView choiceListRowView) {
        this.view = choiceListRowView;
    }

    @Override
    public final void onChoicesLoaded(ImmutableList choiceElements) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = ((ImmutableCollection) choiceElements).iterator();
        while (iterator.hasNext()) {
            // Every element must be a ChoiceItem, or the cast throws.
            builder.add((ChoiceItem) ((ChoiceElement) iterator.next()));
        }
        this.view.choices = builder.build();
        // If the selected "x" is not among the new choices, the index is -1, selectedKey is
        // cleared and no row is highlighted.
        int index = ChoiceListRowView.indexOfKey(this.view, this.view.selectedKey);
        if (index < 0) {
            this.view.selectedKey = null;
        }
        this.view.adapter.items = this.view.choices;
        this.view.adapter.selectedIndex = index;
        ((RecyclerAdapter) this.view.adapter).notifyDataSetChanged();
        ChoiceListRowView.showStatus(this.view,
                this.view.choices.size() == 0 ? Constants2.EMPTY : Constants2.LOADED);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.view.selectedKey = null;
        ChoiceListRowView.showStatus(this.view, Constants2.PROGRESS);
    }
}
