/*
 * Flattens sections into a single list in which each section takes one header row followed by its
 * rows. Every position-based call goes through locate to turn a flat position into a section and a
 * row. Subclasses supply the counts, items and views; headers use view type 0, rows use type 1,
 * and only rows are enabled.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over sections: each section is one header row followed by its rows. Positions
 * count the header rows; headers can't be clicked.
 */
public abstract class SectionedListAdapter extends BaseAdapter {
    private static final int HEADER = 0;
    private static final int ROW = 1;

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    /** What the header row of the section shows. */
    public abstract Object getSectionHeader(int section);

    public abstract Object getSectionItem(int section, int row);

    public abstract View getHeaderView(int section, View convertView, ViewGroup parent);

    public abstract View getRowView(int section, int row, View convertView, ViewGroup parent);

    /**
     * The section and the row within it (-1 for the header) of a list position.
     */
    private int[] locate(int position) {
        // locate walks the sections in order, subtracting each section's size (1 + its row count)
        // until the position fits. Example: with sizes 2 and 3, position 0 is section 0's header;
        // position 2 is section 0, row 1; position 5 becomes 5 − 3 = 2, which is section 1, row 1.
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getCountForSection(section);
            if (position < size) {
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        // Reached when the position is at or past getCount().
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public int getCount() {
        // Each section adds one header row. Sections with 2 and 3 rows give 3 + 4 = 7 positions.
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getCountForSection(section);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeader(at[0]) : getSectionItem(at[0], at[1]);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the sections change.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? HEADER : ROW;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position, which is how header rows
        // become unclickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == ROW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return getHeaderView(at[0], convertView, parent);
        }
        return getRowView(at[0], at[1], convertView, parent);
    }
}
