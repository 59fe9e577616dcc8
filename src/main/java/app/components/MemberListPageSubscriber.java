/*
 * Handles member page events for the admin member list. For its own group, it loads the page at
 * the event's cursor into the fragment's recycler view through the controller, then updates the
 * empty view. Events for other groups are ignored.
 */
package app.components;

public final class MemberListPageSubscriber extends PageSubscriberBase {
  public final AdminMemberListFragment f;

  public MemberListPageSubscriber(AdminMemberListFragment adminMemberListFragment) {
    super();
    f = adminMemberListFragment;
  }

  @Override
  public final void onEvent(Event event) {
    MemberPageEvent memberPageEvent = (MemberPageEvent) event;
    if (memberPageEvent.groupId.equals(((GroupMemberListBaseFragment) f).mGroupId)) {
      ((GroupMemberListBaseFragment) f).getController().loadPage(memberPageEvent.cursor, ((GroupMemberListBaseFragment) f).mRecyclerView);
      f.setEmptyViewVisible(((GroupMemberListBaseFragment) f).shouldShowEmptyState());
    }
  }
}
