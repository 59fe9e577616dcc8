/*
 * Handles a tap on an address suggestion by moving the selection highlight in the owning
 * AddressEntryView's shared adapter. It marks the field submitted when the picked key is in the
 * suggestion list, then posts an action event and a selection event for the field. Finally it
 * hides the detail error text.
 */
package app.components;

public final class AddressChoiceSelectListener implements ChoiceSelectionListener {
    public final AddressEntryView view;

    public AddressChoiceSelectListener(AddressEntryView addressEntryView) {
        this.view = addressEntryView;
    }

    @Override
    public final void onChoiceSelected(ChoiceItem choiceItem) {
        String key = choiceItem.key;
        // Both positions are found before selectedKey is overwritten, so the old row can still be
        // located and redrawn. A result of -1 means the key is not in suggestions, which must
        // already be loaded.
        int currentIndex = AddressEntryView.indexOfKey(this.view, this.view.selectedKey);
        int newIndex = AddressEntryView.indexOfKey(this.view, key);
        
        this.view.selectedKey = choiceItem.key;
        this.view.adapter.selectedIndex = newIndex;
        
        // Only rows that exist are refreshed. With no earlier selection, currentIndex is -1 and
        // only the new row redraws.
        if (currentIndex >= 0) {
            ((RecyclerAdapter) this.view.adapter).notifyItemChanged(currentIndex);
        }
        if (newIndex >= 0) {
            ((RecyclerAdapter) this.view.adapter).notifyItemChanged(newIndex);
            this.view.submitted = true;
        }
        
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.view.injector))
                .post(new FieldActionEvent(this.view.item.key));
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.view.injector))
                .post(new FieldSelectedEvent(this.view.item.key, key));
        this.view.hideError();
    }
}
