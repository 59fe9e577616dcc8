package app.components;

import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.facebook.user.model.User;

/**
 * Follows admin type changes in the member list's group: the member's admin mark is updated at
 * once, and a change of the logged-in user's own type also changes whether the list offers
 * actions.
 */
public final class MemberFetchListener extends AdminTypeSubscriberBase {
    public final GroupMemberListFragment fragment;

    public MemberFetchListener(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Event event) {
        AdminTypeEvent adminTypeEvent = (AdminTypeEvent) event;
        if (!adminTypeEvent.groupId.equals(fragment.mGroupId)) {
            return;
        }
        User viewer = (User) fragment.loggedInUser.get();
        if (viewer != null && adminTypeEvent.userId.equals(viewer.id)) {
            fragment.mAdminType = adminTypeEvent.adminType;
            fragment.mRowSelectionHandler.adminType = adminTypeEvent.adminType;
            fragment.setReadOnly(!fragment.mRowSelectionHandler.isEditable());
            Bundle arguments = fragment.A0H;
            if (arguments != null) {
                arguments.putString("group_admin_type", adminTypeEvent.adminType.toString());
            }
        }
        MemberListState state = fragment.getController().getMembersAdapter();
        if (adminTypeEvent.adminType == GraphQLGroupAdminType.ADMIN) {
            state.selectedItems.add(adminTypeEvent.userId);
        } else {
            state.selectedItems.remove(adminTypeEvent.userId);
        }
        fragment.getAdapter().notifyDataSetChanged();
    }
}
