/*
 * Handles a tap on a choice in ChoiceListRowView. It finds the old and new rows before overwriting
 * selectedKey, sets the adapter selection and redraws each row it found. It marks the field
 * submitted when the new key is in the list, posts action and selection events on the view's bus,
 * and hides the message view.
 */
package app.components;

public final class ChoiceSelectListener implements ChoiceSelectionListener {
    public final ChoiceListRowView view;

    public ChoiceSelectListener(ChoiceListRowView choiceListRowView) {
        this.view = choiceListRowView;
    }

    @Override
    public final void onChoiceSelected(ChoiceItem choiceItem) {
        String key = choiceItem.key;
        // If the selection moves from "a" at 0 to "c" at 2, rows 0 and 2 redraw. If "c" is not in
        // choices, the index is -1, so no row is highlighted and submitted is left unchanged.
        int currentSelectedIndex = ChoiceListRowView.indexOfKey(this.view, this.view.selectedKey);
        int newSelectedIndex = ChoiceListRowView.indexOfKey(this.view, key);
        
        this.view.selectedKey = choiceItem.key;
        this.view.adapter.selectedIndex = newSelectedIndex;
        
        if (currentSelectedIndex >= 0) {
            ((RecyclerAdapter) this.view.adapter).notifyItemChanged(currentSelectedIndex);
        }
        if (newSelectedIndex >= 0) {
            ((RecyclerAdapter) this.view.adapter).notifyItemChanged(newSelectedIndex);
            this.view.submitted = true;
        }
        
        ((EventDispatcher) this.view.eventBus).post(new FieldActionEvent(this.view.item.key));
        ((EventDispatcher) this.view.eventBus).post(new FieldSelectedEvent(this.view.item.key, key));
        this.view.hideError();
    }
}
