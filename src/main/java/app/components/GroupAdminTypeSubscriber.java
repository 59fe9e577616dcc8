/*
 * Handles admin-type change events for the admin member list and ignores events for other groups.
 * When the event concerns the logged-in user, the new admin type is stored, read-only mode is
 * recomputed and the type is written to the argument bundle. For every event in this group,
 * including events about other users, the member section cache is emptied, the adapter is told,
 * and the data source is cancelled, cleared and reloaded.
 */
package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.user.model.User;

public final class GroupAdminTypeSubscriber extends AdminTypeSubscriberBase {
  public final AdminMemberListFragment fragment;
    
  public GroupAdminTypeSubscriber(AdminMemberListFragment adminMemberListFragment) {
    super();
    this.fragment = adminMemberListFragment;
  }
  @Override
  public final void onEvent(Event event) {
    AdminTypeEvent adminTypeEvent = (AdminTypeEvent) event;
    if (!adminTypeEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).mGroupId)) {
      return;
    }
    if (adminTypeEvent.userId.equals(((User) this.fragment.mLoggedInUser.get()).id)) {
      AdminMemberListFragment adminMemberListFragment = this.fragment;
      ((GroupMemberListBaseFragment)adminMemberListFragment).mAdminType = adminTypeEvent.adminType;
      adminMemberListFragment.mRowSelectionHandler.adminType = adminTypeEvent.adminType;
      // The list becomes read-only exactly when the selection handler, now holding the new admin
      // type, reports it is not editable.
      adminMemberListFragment.setReadOnly(!adminMemberListFragment.mRowSelectionHandler.isEditable());
      Bundle bundle = ((Fragment) this.fragment).A0H;
      if (bundle != null) {
        bundle.putString("group_admin_type", adminTypeEvent.adminType.toString());
      }
    }
    // This step runs for any user's event in the group, so another member's role change still
    // drops the cached sections. The reload below happens whether or not the fragment is visible.
    MemberSectionStore memberRowCache = (MemberSectionStore) ServiceLocator.getService(0, 24882, this.fragment.mAdminInjector);
    MemberSectionStore.invalidate(memberRowCache);
    memberRowCache.members.clear();
    this.fragment.mSectionedAdapter.notifyDataSetChanged();
    ((GroupMemberListBaseFragment) this.fragment).mDataSource.cancel();
    ((GroupMemberListBaseFragment) this.fragment).getController().clearMembers();
    ((GroupMemberListBaseFragment) this.fragment).mDataSource.reload();
  }
}
