package app.components;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an enabled member row of a member list goes to the list's row handler.
 */
public final class MemberItemClickListener implements AdapterView.OnItemClickListener {
    public final GroupMemberListBaseFragment fragment;

    public MemberItemClickListener(GroupMemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        BaseMemberListAdapter adapter = fragment.getAdapter();
        Object item = adapter.getItem(position);
        if (item instanceof GroupMemberInfo && adapter.isEnabled(position)) {
            fragment.mRowSelectionHandler.onMemberClicked(view.getContext(), (GroupMemberInfo) item);
        }
    }
}
