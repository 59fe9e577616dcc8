/*
 * Handles member block events for the blocked list's group and ignores other groups. A normal
 * event loads the page at the event's cursor into the recycler view and recomputes the empty view.
 * A reset event instead cancels the data source, clears the members and reloads only while the
 * fragment is visible.
 */
package app.components;

public final class MemberBlockSubscriber extends MemberBlockSubscriberBase {
  public final GroupBlockedListFragment fragment;
  public MemberBlockSubscriber(GroupBlockedListFragment blockedListFragment) {
    super();
    this.fragment = blockedListFragment;
  }
  @Override
  public final void onEvent(Event event) {
    MemberBlockEvent memberBlockEvent = (MemberBlockEvent) event;
    if (memberBlockEvent.groupId.equals(((GroupMemberListBaseFragment)this.fragment).mGroupId)) {
      if (!memberBlockEvent.reset) {
        this.fragment.getController().
        loadPage(memberBlockEvent.cursor, this.fragment.mRecyclerView);
        this.fragment.setEmptyViewVisible(((GroupMemberListBaseFragment) this.fragment).shouldShowEmptyState());
      } else {
        this.fragment.mDataSource.cancel();
        this.fragment.getController().clearMembers();
        if (this.fragment.mIsVisibleToUser) {
          this.fragment.mDataSource.reload();
        }
      }
    }
  }
}
