/*
 * Handles admin-type change events for the blocked-members list. It acts only when the event names
 * this fragment's group and the logged-in user. It then copies the new admin type into the
 * fragment and its row selection handler and records it in the fragment's argument bundle. Finally
 * it throws away the loaded members, reloading them only while the fragment is visible to the
 * user.
 */
package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.user.model.User;

public final class BlockedAdminTypeSubscriber extends AdminTypeSubscriberBase {
  public final GroupBlockedListFragment fragment;
  public BlockedAdminTypeSubscriber(GroupBlockedListFragment blockedListFragment) {
    super();
    this.fragment = blockedListFragment;
  }
  @Override
  public final void onEvent(Event event) {
    AdminTypeEvent adminTypeEvent = (AdminTypeEvent) event;
    if (adminTypeEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).mGroupId) &&
    adminTypeEvent.userId.equals(((User) this.fragment.loggedInUserProvider.get()).id)) {
      ((GroupMemberListBaseFragment)this.fragment).mAdminType = adminTypeEvent.adminType;
      ((GroupMemberListBaseFragment)this.fragment).mRowSelectionHandler.adminType = adminTypeEvent.adminType;
      // The type is written into the A0H bundle only when one exists; with no bundle, the fields
      // set above are the only record of it.
      Bundle bundle = ((Fragment) this.fragment).A0H;
      if (bundle != null) {
        bundle.putString("group_admin_type", adminTypeEvent.adminType.toString());
      }
      // The order is cancel, then clear, then reload only if visible. A hidden fragment is left
      // with an empty list at this point.
      this.fragment.mDataSource.cancel();
      this.fragment.getController().clearMembers();
      if (this.fragment.mIsVisibleToUser) {
        this.fragment.mDataSource.reload();
      }
    }
  }
}
