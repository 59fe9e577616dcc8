/*
 * Watches the member list's scrolling. As the user nears the end of the list it asks the data
 * source for more, if the fragment can add members. When scrolling starts it hides the keyboard
 * from the search input.
 */
package app.components;

import android.widget.AbsListView;

public final class MemberListScrollListener implements AbsListView.OnScrollListener {
  public final GroupMemberListBaseFragment fragment;

  public MemberListScrollListener(GroupMemberListBaseFragment groupMemberListBaseFragment) {
    super();
    this.fragment = groupMemberListBaseFragment;
  }

  @Override
  public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    GroupMemberListBaseFragment groupMemberListBaseFragment = fragment;
    // Example: first 10, visible 8, total 20 gives 10+8+3=21 > 20, so a fetch is asked for; with
    // total 22, 21 is not greater, so nothing happens. An empty adapter or a zero count never
    // triggers. fetch is called on each onScroll while the condition holds.
    boolean z = (groupMemberListBaseFragment.getAdapter().isEmpty() || visibleItemCount <= 0 || totalItemCount <= 0) ? false : firstVisibleItem + visibleItemCount + 3 > totalItemCount;
    if (z) {
      GroupMemberListBaseFragment groupMemberListBaseFragment2 = fragment;
      if (groupMemberListBaseFragment2.canAddMembers()) {
        groupMemberListBaseFragment2.mDataSource.fetch();
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // Both a touch drag and a fling hide the keyboard, while the idle state does not.
    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
      GroupMemberListBaseFragment.hideKeyboard(
        fragment,
        fragment.mSearchInput
      );
    }
  }
}
