/*
 * Rows are created bare in onCreateViewHolder and filled in onBindViewHolder, so changes to items
 * or selectedIndex appear only when rows are bound again.
 */
package app.components;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * The options of a choice row, one text row each; the row at selectedIndex is shown in the
 * highlight colour, and a tap tells the listener.
 */
public final class ChoiceAdapter extends RecyclerAdapter {
    public final ChoiceSelectionListener listener;
    public final int highlightColor;
    public ImmutableList items = ImmutableList.of();
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    public int selectedIndex = -1;

    public ChoiceAdapter(ChoiceSelectionListener listener, int highlightColor) {
        this.listener = listener;
        this.highlightColor = highlightColor;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(0, 16, 0, 16);
        return new RecyclerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Every element of items must be a ChoiceItem, or this cast throws ClassCastException.
        final ChoiceItem item = (ChoiceItem) this.items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.label);
        row.setSelected(position == this.selectedIndex);
        // Rows that are not selected get a fixed default colour.
        row.setTextColor(position == this.selectedIndex ? this.highlightColor : 0xFF606770);
        // The listener is set again on every bind, so a recycled row reports the item it shows now
        // and not the one it showed before.
        row.setOnClickListener(v -> this.listener.onChoiceSelected(item));
    }
}
