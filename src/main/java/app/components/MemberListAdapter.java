/*
 * Rows are the members list followed, only while state.loadingMembers is set, by one loading row.
 * Positions past the members map to that row, which has no item, cannot be tapped and draws as
 * MemberRowViews.loadingRow. Members are replaced wholesale: loadPage filters them into a new list
 * and clearMembers empties it, and each then redraws the list.
 */
package app.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.inject.AssistedProvider;
import com.google.common.collect.ImmutableList;

/**
 * The adapter of the unsectioned member lists: one row per member, then a loading row while
 * members load.
 */
public class MemberListAdapter extends BaseAdapter implements BaseMemberListAdapter, MemberListDataSource {
    public final AssistedProvider adminProvider;
    public final ListItemHandler rowHandler;
    public final MemberListState state;
    public final boolean isAdminViewer;
    public final boolean canInviteMembers;
    public ImmutableList members = ImmutableList.of();

    public MemberListAdapter(AssistedProvider adminProvider, ListItemHandler rowHandler, MemberListState state, boolean isAdminViewer, boolean canInviteMembers) {
        this.adminProvider = adminProvider;
        this.rowHandler = rowHandler;
        this.state = state;
        this.isAdminViewer = isAdminViewer;
        this.canInviteMembers = canInviteMembers;
    }

    @Override
    public int getCount() {
        // With three members and loading on, there are four rows: positions 0 to 2 are members and
        // position 3 is the loading row.
        return members.size() + (state.loadingMembers ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < members.size() ? members.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The size check comes first so the row handler is never asked about the loading row's
        // position.
        return position < members.size() && rowHandler.isSelectable(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= members.size()) {
            return MemberRowViews.loadingRow(parent.getContext());
        }
        return MemberRowViews.memberRow(parent.getContext(), (GroupMemberInfo) members.get(position), state);
    }

    @Override
    public MemberListState getMembersAdapter() {
        return state;
    }

    /**
     * The plain list pages through its data source, so it holds no pending rows.
     */
    @Override
    public boolean hasMoreMembers() {
        return false;
    }

    /**
     * Drops the row of the member whose edge has this cursor.
     */
    @Override
    public void loadPage(String cursor, PaddedListView listView) {
        // Builds a new list that keeps every member whose cursor differs; a null cursor keeps them
        // all, and every member sharing the cursor is dropped.
        ImmutableList.Builder kept = ImmutableList.builder();
        for (Object member : members) {
            if (cursor == null || !cursor.equals(((GroupMemberInfo) member).cursor)) {
                kept.add(member);
            }
        }
        members = kept.build();
        notifyDataSetChanged();
    }

    @Override
    public void clearMembers() {
        members = ImmutableList.of();
        notifyDataSetChanged();
    }
}
