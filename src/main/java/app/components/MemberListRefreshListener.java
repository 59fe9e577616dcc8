/*
 * Lets a GroupMemberListFragment act as a MemberListFetcher. The data source is read from the
 * fragment at each call, and the request and callbacks are passed on unchanged.
 */
package app.components;

import com.facebook.groups.memberlist.GroupMemberListFragment;

public final class MemberListRefreshListener implements MemberListFetcher {
  public final GroupMemberListFragment fragment;

  public MemberListRefreshListener(GroupMemberListFragment groupMemberListFragment) {
    this.fragment = groupMemberListFragment;
  }

  @Override
  public final void fetchMembers(FetchRequest fetchRequest, MemberListCallbacks memberListCallbacks) {
    ((GroupMemberListBaseFragment) fragment).mDataSource.fetch(fetchRequest, memberListCallbacks);
  }
}
