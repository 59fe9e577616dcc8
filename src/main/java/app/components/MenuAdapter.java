/*
 * List adapter over the menu's visible items that hides the currently expanded item. It records
 * the expanded item's position when built and on every refresh; getCount then subtracts one and
 * getItem steps over that slot, so adapter positions map onto visibleItems without a gap. Rows are
 * inflated from the presenter's item layout and reused when recycled.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final MenuPresenterImpl presenter;

    private int expandedIndex = -1;

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden index is recomputed before observers are told, otherwise they would re-query
        // count and items against the old position.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null convertView triggers inflation, with attach false so the list adds the row
        // itself; a recycled row is reinitialized in place.
        if (view == null)
            view = presenter.inflater.inflate(presenter.itemLayoutRes, viewGroup, false);
        ((MenuItemView) view).initialize(getItem(i), 0);
        return view;
    }

    public MenuAdapter(MenuPresenterImpl menuPresenterImpl) {
        presenter = menuPresenterImpl;
        findExpandedIndex();
    }

    private void findExpandedIndex() {
        MenuBuilder menuBuilder = presenter.menu;
        MenuItemImpl expandedItem = menuBuilder.expandedItem;
        if (expandedItem != null) {
            menuBuilder.refreshItems();
            ArrayList visibleItems = menuBuilder.visibleItems;
            int size = visibleItems.size();
            for (int i = 0; i < size; i++) {
                MenuItemImpl item = (MenuItemImpl)visibleItems.get(i);
                if (item == expandedItem) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        // Reached when no item is expanded or the expanded item is not among the visible ones; -1
        // means nothing is hidden.
        expandedIndex = -1;
    }

    @Override public final MenuItemImpl getItem(int position) {
        MenuBuilder menuBuilder = presenter.menu;
        menuBuilder.refreshItems();
        ArrayList visibleItems = menuBuilder.visibleItems;
        int overhang = 0;
        int index = overhang + position;
        int expandedIndex2 = expandedIndex;
        // The expanded item is not listed, so later positions shift by one
        if (expandedIndex2 >= 0 && index >= expandedIndex2) {
            // Example: with expandedIndex 2, positions 0 and 1 read visibleItems 0 and 1, while
            // position 2 reads visibleItems 3.
            index++;
        }
        return (MenuItemImpl) visibleItems.get(index);
    }

    @Override public final int getCount() {
        MenuBuilder menuBuilder = presenter.menu;
        menuBuilder.refreshItems();
        ArrayList visibleItems = menuBuilder.visibleItems;
        int origCount = visibleItems.size();
        int overhang = 0;
        int count = origCount - overhang;
        if (expandedIndex < 0) return count;
        return count - 1;
    }
}
