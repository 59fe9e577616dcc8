/*
 * List adapter over an immutable list of friend tokens, plus a set of tokens the user has marked.
 * Rows are toggled by position, and each row is drawn with a flag telling whether it is unmarked.
 * Callers replace items and clear the marks together, and then invalidate.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class SelectedFriendsAdapter extends BaseAdapter {
    public ImmutableList items;
    /**
     * The marks are tokens rather than positions, so they depend on token equality and not on row
     * order.
     */
    public final Set selectedItems = new HashSet();

    public SelectedFriendsAdapter(ImmutableList immutableList) {
        this.items = immutableList;
    }

    /**
     * The position must be within items, or get throws.
     */
    public final void toggleItem(int i) {
        SimpleUserToken simpleUserToken = (SimpleUserToken) this.items.get(i);
        if (this.selectedItems.contains(simpleUserToken)) {
            this.selectedItems.remove(simpleUserToken);
        } else {
            this.selectedItems.add(simpleUserToken);
        }
        // Redraws the rows so the toggled row shows its new state.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (SimpleUserToken) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row id is just the position, so ids are not stable across item replacement.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        // Reuses the recycled row when one is given; otherwise it creates a new one.
        if (view == null) {
            view2 = new FriendRowView(viewGroup.getContext());
        }
        SimpleUserToken simpleUserToken = (SimpleUserToken) this.items.get(i);
        ((FriendRowBinder) view2).bind(simpleUserToken, !this.selectedItems.contains(simpleUserToken));
        return (View) view2;
    }
}
