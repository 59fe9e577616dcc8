/*
 * Receives the loader's result for AddressEntryView and copies the elements into the view's
 * suggestions. It keeps the selected key only if it is still in the new list, then pushes the list
 * and selection into the shared adapter and shows LOADED, or EMPTY for no results. On failure it
 * clears the selection and shows the progress view.
 */
package app.components;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AddressSuggestionCallback implements LoadCallback {
    public final AddressEntryView view;

    public AddressSuggestionCallback(AddressEntryView addressEntryView) {
        this.view = addressEntryView;
    }

    @Override
    public final void onChoicesLoaded(ImmutableList choiceElements) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = ((ImmutableCollection) choiceElements).iterator();
        while (iterator.hasNext()) {
            // Each element must be a ChoiceItem, or the cast throws ClassCastException.
            builder.add((ChoiceItem) ((ChoiceElement) iterator.next()));
        }
        this.view.suggestions = builder.build();
        // If "b" is selected and the new list is [a, b], the index is 1 and row 1 stays
        // highlighted. With [a, c] the index is -1, so selectedKey is cleared and no row is
        // highlighted.
        int index = AddressEntryView.indexOfKey(this.view, this.view.selectedKey);
        if (index < 0) {
            this.view.selectedKey = null;
        }
        
        this.view.adapter.items = this.view.suggestions;
        this.view.adapter.selectedIndex = index;
        ((RecyclerAdapter) this.view.adapter).notifyDataSetChanged();
        
        AddressEntryView.showStatus(this.view,
                this.view.suggestions.isEmpty() ? Constants2.EMPTY : Constants2.LOADED);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.view.selectedKey = null;
        AddressEntryView.showStatus(this.view, Constants2.PROGRESS);
    }
}
