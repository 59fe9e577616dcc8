package app.components;

import android.content.Context;
import android.view.View;

/**
 * Lets a member list's member rows be tapped, unless the list is read-only, and hands a tapped
 * member to the list's row selection handler.
 */
public class BaseMemberRowHandler implements ListItemHandler {
    public final GroupMemberListBaseFragment fragment;

    public BaseMemberRowHandler(GroupMemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isSelectable(int position) {
        return !fragment.getController().getMembersAdapter().readOnly;
    }

    @Override
    public boolean isLongClickable(int position) {
        return false;
    }

    @Override
    public void onItemClicked(Context context, View view, Object listItem) {
        if (listItem instanceof GroupMemberInfo) {
            fragment.mRowSelectionHandler.onMemberClicked(context, (GroupMemberInfo) listItem);
        }
    }

    @Override
    public void onItemLongClicked(Context context, View view, Object listItem) {
    }
}
