/*
 * Shows a group's blocked members. A16 clears this fragment's selection key and unregisters the
 * block-event subscriber, then calls the superclass A16. On becoming visible, the fragment fetches
 * when its data source reports it needs a refresh. New member lists are copied into the adapter.
 * While a search query is active, an empty result shows a dedicated view in place of the base
 * empty state.
 */
package app.components;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class GroupBlockedListFragment extends GroupMemberListBaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupBlockedListFragment";
  public AdminTypeSubscriberBase adminTypeSubscriber;
  public MemberBlockSubscriberBase memberBlockSubscriber;
  @LoggedInUser
  public SupplierBase loggedInUserProvider;
  public APAProviderShape0S0000000 memberListProvider;
  @Override
  public final void A16() {
    MemberListRowSelectionHandler memberListRowSelectionHandler = super.mRowSelectionHandler;
    MemberListSelectionKey memberListSelectionKey = super.mListState;

    // The handler's key is compared by identity and cleared only if it is this fragment's own list
    // state; a key set by another list is kept.
    if (memberListRowSelectionHandler.selectionKey == memberListSelectionKey) {
      memberListRowSelectionHandler.selectionKey = null;
    }

    MemberBlockSubscriberBase memberBlockSubscriberBase = this.memberBlockSubscriber;
    MemberListRowSelectionHandler memberListRowSelectionHandler2 = super.mRowSelectionHandler;
    EventDispatcher eventDispatcher = (EventDispatcher) memberListRowSelectionHandler2.eventDispatcher;
    // The subscriber is removed from the dispatcher held by the row selection handler before the
    // superclass A16 runs.
    eventDispatcher.unregister(memberBlockSubscriberBase);
    super.A16();
  }
  @Override
  public final void onUserVisibilityChanged(boolean z, boolean z2) {
    super.onUserVisibilityChanged(z, z2);
    boolean z3 = false;
    // All three conditions must hold, including a non-null data source, before a fetch starts; a
    // fragment that is visible but does not need a refresh does nothing.
    if (super.mIsVisibleToUser && super.mDataSource != null && super.mDataSource.needsRefresh()) {
      z3 = true;
    }
    if (z3) {
      super.mDataSource.fetch();
    }
  }
  @Override
  public final void onFragmentCreated(Bundle bundle) {
    super.onFragmentCreated(bundle);
    ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
    this.loggedInUserProvider = LoggedInUserModule.provideLoggedInUser(serviceLocator);
    this.memberListProvider = new APAProviderShape0S0000000(serviceLocator, 837);
  }
  @Override
  public final void setMembers(ImmutableList immutableList) {
    super.setMembers(immutableList);
    // A null list leaves the adapter untouched. With a search query the list is swapped in without
    // notifyDataSetChanged; with no query the adapter is also notified.
    if (!StringUtil.isEmpty(super.mSearchQuery)) {
      if (immutableList != null) {
        super.mAdapter.members = immutableList;
      }
    } else {
      if (immutableList != null) {
        super.mAdapter.members = immutableList;
        super.mAdapter.notifyDataSetChanged();
      }
    }
  }
  @Override
  public final void setEmptyViewVisible(boolean z) {
    int i;
    boolean z2 = StringUtil.isEmpty(super.mSearchQuery);
    // Example: query "ann" and z true gives VISIBLE, and super is skipped. An empty query, or z
    // false, defers to super and hides the view.
    if (!z2 && z) {
      i = View.VISIBLE;
    } else {
      super.setEmptyViewVisible(z);
      i = View.GONE;
    }
    // The visibility is applied only once the fragment has a view; before that the computed value
    // is dropped.
    if (((Fragment) this).getView() != null) {
      ((LifecycleFragment) this).findViewById(2131363888).setVisibility(i);
    }
  }
}
