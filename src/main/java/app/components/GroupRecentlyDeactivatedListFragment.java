/*
 * Shows a group's recently deactivated members. After inflation it marks the row selection handler
 * as deactivated. A16 clears this fragment's selection key before the superclass A16 runs. Member
 * lists, visibility-driven fetches and the search empty state work as in the blocked list, with
 * one difference. When no search result view is shown, a second view is set opposite to the empty
 * state.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.groups.memberlist.MemberListRowSelectionHandler;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class GroupRecentlyDeactivatedListFragment extends GroupMemberListBaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupRecentlyDeactivatedListFragment";
  public APAProviderShape0S0000000 memberListProvider;
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The flag is set after the superclass builds the view, so it is in place before rows are
    // bound.
    super.mRowSelectionHandler.deactivated = true;
    return view;
  }
  @Override
  public final void A16() {
    MemberListRowSelectionHandler memberListRowSelectionHandler = super.mRowSelectionHandler;
    MemberListSelectionKey memberListSelectionKey = super.mListState;

    // The key is cleared only if it is this fragment's own list state, matched by identity.
    if (memberListRowSelectionHandler.selectionKey == memberListSelectionKey) {
      memberListRowSelectionHandler.selectionKey = null;
    }
    super.A16();
  }
  @Override
  public final void onUserVisibilityChanged(boolean z, boolean z2) {
    super.onUserVisibilityChanged(z, z2);
    boolean z3 = false;
    // A fetch starts only when the fragment is visible, has a data source and that source reports
    // it needs a refresh.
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
    this.memberListProvider = new APAProviderShape0S0000000(serviceLocator, 843);
  }
  @Override
  public final void setMembers(ImmutableList immutableList) {
    super.setMembers(immutableList);
    // A null list leaves the adapter untouched. A non-null list is always stored, and it is
    // announced with notifyDataSetChanged only when there is no search query.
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
    int i2;
    boolean z2 = StringUtil.isEmpty(super.mSearchQuery);
    // Example: query "bo" and z true shows view 2131363888, and super and view 2131366416 are left
    // alone. With no query and z true, super runs and 2131366416 becomes GONE. With z false,
    // 2131366416 becomes VISIBLE. Either way 2131363888 is hidden.
    if (!z2 && z) {
      i2 = View.VISIBLE;
    } else {
      super.setEmptyViewVisible(z);
      int i3 = View.VISIBLE;
      if (z) {
        i3 = View.GONE;
      }
      i = i3;
      // Both setVisibility calls are skipped when the fragment has no view yet.
      if (((Fragment) this).getView() != null) {
        ((LifecycleFragment) this).findViewById(2131366416).setVisibility(i);
      }
      i2 = View.GONE;
    }
    if (((Fragment) this).getView() != null) {
      ((LifecycleFragment) this).findViewById(2131363888).setVisibility(i2);
    }
  }
}
