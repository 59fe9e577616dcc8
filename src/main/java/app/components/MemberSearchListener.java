package app.components;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * Follows blocks in the member list's group: a blocked member's row leaves the list; a reset
 * drops all rows and loads the list again while it is visible.
 */
public final class MemberSearchListener extends MemberBlockSubscriberBase {
    public final GroupMemberListFragment fragment;

    public MemberSearchListener(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        MemberBlockEvent blockEvent = (MemberBlockEvent) event;
        if (!blockEvent.groupId.equals(fragment.mGroupId)) {
            return;
        }
        if (!blockEvent.reset) {
            fragment.getController().loadPage(blockEvent.cursor, fragment.mRecyclerView);
            fragment.setEmptyViewVisible(fragment.shouldShowEmptyState());
        } else {
            fragment.mDataSource.cancel();
            fragment.getController().clearMembers();
            if (fragment.mIsVisibleToUser) {
                fragment.mDataSource.reload();
            }
        }
    }
}
