package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.user.model.User;

/**
 * Reacts to admin-type changes in the fragment's group.
 */
public final class GroupAdminTypeSubscriber extends AdminTypeSubscriberBase {
  public final AdminMemberListFragment fragment;
    
  public GroupAdminTypeSubscriber(AdminMemberListFragment adminMemberListFragment) {
    super();
    this.fragment = adminMemberListFragment;
  }
  @Override
  public final void onEvent(Event event) {
    AdminTypeEvent adminTypeEvent = (AdminTypeEvent) event;
    // Events for other groups are ignored.
    if (!adminTypeEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).groupId)) {
      return;
    }
    // Only a change to the logged-in user's own type updates the fragment, the row handler, the
    // header and the argument bundle.
    if (adminTypeEvent.userId.equals(((User) this.fragment.loggedInUser.get()).id)) {
      AdminMemberListFragment adminMemberListFragment = this.fragment;
      ((GroupMemberListBaseFragment)adminMemberListFragment).adminType = adminTypeEvent.adminType;
      adminMemberListFragment.rowSelectionHandler.adminType = adminTypeEvent.adminType;
      adminMemberListFragment.setHeaderVisible(!adminMemberListFragment.rowSelectionHandler.isSelectionEmpty());
      Bundle bundle = ((Fragment) this.fragment).A0H;
      if (bundle != null) {
        bundle.putString("group_admin_type", adminTypeEvent.adminType.toString());
      }
    }
    // For any event in this group, the row cache is cleared and the list is reloaded from the
    // start. The running fetch is cancelled before clearing, so a late page is not added to the
    // emptied list.
    MemberRowCache memberRowCache = (MemberRowCache) ServiceLocator.getService(0, 24882, this.fragment.injector);
    MemberRowCache.prepare(memberRowCache);
    memberRowCache.rows.clear();
    this.fragment.adapter.notifyDataSetChanged();
    ((GroupMemberListBaseFragment) this.fragment).dataSource.cancelFetch();
    ((GroupMemberListBaseFragment) this.fragment).getController().clearMembers();
    ((GroupMemberListBaseFragment) this.fragment).dataSource.fetchNextPage();
  }
}
