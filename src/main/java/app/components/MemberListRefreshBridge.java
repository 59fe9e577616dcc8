/*
 * Lets the admin member list fragment act as a MemberListFetcher. Each request and its callbacks
 * go unchanged to the fragment's current data source.
 */
package app.components;

public final class MemberListRefreshBridge implements MemberListFetcher {
  public final AdminMemberListFragment fragment;

  public MemberListRefreshBridge(AdminMemberListFragment adminMemberListFragment) {
    super();
    this.fragment = adminMemberListFragment;
  }

  public final void fetchMembers(FetchRequest fetchRequest, MemberListCallbacks memberListCallbacks) {
    ((GroupMemberListBaseFragment) fragment).mDataSource.fetch(fetchRequest, memberListCallbacks);
  }
}
