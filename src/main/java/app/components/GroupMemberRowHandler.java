package app.components;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * The row handler of the group's sectioned member list.
 */
public final class GroupMemberRowHandler extends BaseMemberRowHandler {
    public GroupMemberRowHandler(GroupMemberListFragment fragment) {
        super(fragment);
    }
}
